/*
 * Keeps the noData layout and the RecyclerView that a subclass maps from its layout; both are
 * final and set only in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BmiHistoryBaseBinding extends BaseBinding {

    public final LinearLayout noData;
    public final RecyclerView historyList;

    public BmiHistoryBaseBinding(View view, LinearLayout noData, RecyclerView historyList) {
        super(view, 0, null);
        this.noData = noData;
        this.historyList = historyList;
    }

}

/* Stand-in under R8's short name for androidx.room.RoomOpenHelper.ValidationResult (served by room-runtime). */
package s1;

import androidx.room.RoomOpenHelper;

public class d0_2 extends RoomOpenHelper.ValidationResult {
    public d0_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}

package app.weight2;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j_2;
import androidx.fragment.app.r1_2;
import androidx.lifecycle.q0_2;

import java.util.ArrayList;
import java.util.List;

import s1.b0_2;
import s1.f0_2;

import app.model.WeightRecord;
import y7.q1_2;
import y7.s0_2;
import y7.y1_2;
import y7.z1;

/**
 * The fields are plain Objects that each method casts to its own types. Call only the methods that
 * match how this instance was filled, or the casts fail.
 */
public final class WeightDaoImpl implements j0.f_2 {

    public Object database;

    public Object insertionAdapter;

    public Object fragmentHolder;

    public Object signal;

    public Object binaries;

    @Override
    public final void b() {
        ((View) database).clearAnimation();
        ((ViewGroup) insertionAdapter).endViewTransition((View) database);
        ((j_2) fragmentHolder).a();
        // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is enabled for
        // this tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + (r1_2) signal + " has been cancelled.");
        }
    }

    public final void insert(WeightRecord weightRecord) {
        b0_2 roomDatabase = (b0_2) database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            ((s1.f_2) insertionAdapter).e(weightRecord);
            // k is reached only when e returns normally. i runs in finally, so it is reached
            // whether the insert succeeds or throws.
            roomDatabase.k();
        } finally {
            roomDatabase.i();
        }
    }

    public final ArrayList getAllWeights() {
        f0_2 query = f0_2.e(0, "SELECT * FROM weight");
        b0_2 roomDatabase = (b0_2) database;
        roomDatabase.b();
        Cursor cursor = q0_2.N(roomDatabase, query);
        try {
            // Column positions are looked up by name once, before reading any row.
            int dateIndex = q0_2.y(cursor, "date");
            int heightIndex = q0_2.y(cursor, "height");
            int typeHeightIndex = q0_2.y(cursor, "type_height");
            int startWeightIndex = q0_2.y(cursor, "start_weight");
            int typeStartWeightIndex = q0_2.y(cursor, "type_start_weight");
            int measurement1Index = q0_2.y(cursor, "measurement1");
            int measurement2Index = q0_2.y(cursor, "measurement2");
            int measurement3Index = q0_2.y(cursor, "measurement3");
            int typeMeasurementIndex = q0_2.y(cursor, "type_measurement");
            int targetWeightIndex = q0_2.y(cursor, "target_weight");
            int typeTargetWeightIndex = q0_2.y(cursor, "type_target_weight");
            int currentWeightIndex = q0_2.y(cursor, "current_weight");
            int typeCurrentWeightIndex = q0_2.y(cursor, "type_current_weight");
            int checkFirstIndex = q0_2.y(cursor, "check_first");
            int idIndex = q0_2.y(cursor, "id");
            // The list is sized to the row count up front, so it does not regrow while it is
            // filled.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns turn SQL NULL into null. Numeric columns are read with no null
                // check.
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                double height = cursor.getDouble(heightIndex);
                String typeHeight = cursor.isNull(typeHeightIndex) ? null : cursor.getString(typeHeightIndex);
                double startWeight = cursor.getDouble(startWeightIndex);
                String typeStartWeight = cursor.isNull(typeStartWeightIndex) ? null : cursor.getString(typeStartWeightIndex);
                double measurement1 = cursor.getDouble(measurement1Index);
                double measurement2 = cursor.getDouble(measurement2Index);
                double measurement3 = cursor.getDouble(measurement3Index);
                String typeMeasurement = cursor.isNull(typeMeasurementIndex) ? null : cursor.getString(typeMeasurementIndex);
                double targetWeight = cursor.getDouble(targetWeightIndex);
                String typeTargetWeight = cursor.isNull(typeTargetWeightIndex) ? null : cursor.getString(typeTargetWeightIndex);
                double currentWeight = cursor.getDouble(currentWeightIndex);
                String typeCurrentWeight = cursor.isNull(typeCurrentWeightIndex) ? null : cursor.getString(typeCurrentWeightIndex);
                int checkFirst = cursor.getInt(checkFirstIndex);
                WeightRecord weightRecord = new WeightRecord(date, height, typeHeight, startWeight, typeStartWeight, measurement1, measurement2, measurement3, typeMeasurement, targetWeight, typeTargetWeight, currentWeight, typeCurrentWeight, checkFirst);
                // The id is not a constructor argument, so it is set after construction.
                weightRecord.id = cursor.getInt(idIndex);
                arrayList.add(weightRecord);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final s0_2 build() {
        z1 signalValue = (z1) signal;
        // Only signal and binaries are required. The other three values are passed on as they are,
        // even when null.
        if (signalValue != null && binaries != null) {
            return new s0_2((List) database, (y1_2) insertionAdapter, (q1_2) fragmentHolder, signalValue, (List) binaries);
        }
        // Each missing name is appended with a leading space. With both missing, the text passed
        // on is " signal binaries".
        StringBuilder sb = new StringBuilder();
        if ((z1) signal == null) {
            sb.append(" signal");
        }
        if (binaries == null) {
            sb.append(" binaries");
        }
        throw new IllegalStateException(com.mbridge.msdk.activity.a_2.k("Missing required properties:", sb));
    }

    public final WeightRecord getCheckedWeight() {
        WeightRecord weightRecord;
        f0_2 query = f0_2.e(0, "SELECT * FROM weight WHERE check_first = 1");
        b0_2 roomDatabase = (b0_2) database;
        roomDatabase.b();
        Cursor cursor = q0_2.N(roomDatabase, query);
        try {
            int dateIndex = q0_2.y(cursor, "date");
            int heightIndex = q0_2.y(cursor, "height");
            int typeHeightIndex = q0_2.y(cursor, "type_height");
            int startWeightIndex = q0_2.y(cursor, "start_weight");
            int typeStartWeightIndex = q0_2.y(cursor, "type_start_weight");
            int measurement1Index = q0_2.y(cursor, "measurement1");
            int measurement2Index = q0_2.y(cursor, "measurement2");
            int measurement3Index = q0_2.y(cursor, "measurement3");
            int typeMeasurementIndex = q0_2.y(cursor, "type_measurement");
            int targetWeightIndex = q0_2.y(cursor, "target_weight");
            int typeTargetWeightIndex = q0_2.y(cursor, "type_target_weight");
            int currentWeightIndex = q0_2.y(cursor, "current_weight");
            int typeCurrentWeightIndex = q0_2.y(cursor, "type_current_weight");
            int checkFirstIndex = q0_2.y(cursor, "check_first");
            int idIndex = q0_2.y(cursor, "id");
            // Only the first row with check_first = 1 is read, and any others are ignored. With no
            // match the method returns null.
            if (cursor.moveToFirst()) {
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                double height = cursor.getDouble(heightIndex);
                String typeHeight = cursor.isNull(typeHeightIndex) ? null : cursor.getString(typeHeightIndex);
                double startWeight = cursor.getDouble(startWeightIndex);
                String typeStartWeight = cursor.isNull(typeStartWeightIndex) ? null : cursor.getString(typeStartWeightIndex);
                double measurement1 = cursor.getDouble(measurement1Index);
                double measurement2 = cursor.getDouble(measurement2Index);
                double measurement3 = cursor.getDouble(measurement3Index);
                String typeMeasurement = cursor.isNull(typeMeasurementIndex) ? null : cursor.getString(typeMeasurementIndex);
                double targetWeight = cursor.getDouble(targetWeightIndex);
                String typeTargetWeight = cursor.isNull(typeTargetWeightIndex) ? null : cursor.getString(typeTargetWeightIndex);
                double currentWeight = cursor.getDouble(currentWeightIndex);
                weightRecord = new WeightRecord(date, height, typeHeight, startWeight, typeStartWeight, measurement1, measurement2, measurement3, typeMeasurement, targetWeight, typeTargetWeight, currentWeight, cursor.isNull(typeCurrentWeightIndex) ? null : cursor.getString(typeCurrentWeightIndex), cursor.getInt(checkFirstIndex));
                weightRecord.id = cursor.getInt(idIndex);
            } else {
                weightRecord = null;
            }
            return weightRecord;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

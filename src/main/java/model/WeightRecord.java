/*
 * Carries one weight row between the database, the screens and Intents. writeToParcel writes the
 * fifteen fields in declaration order, and the Parcel constructor reads them back in that same
 * order. The first fourteen values go through the main constructor, and id is read last. The
 * getters at the end return the same fields under other names, some fields having several.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the {@code weight} table. The row with checkFirst = 1 is the first weight (profile):
 * height, start and target weight. Ordinary weigh-ins have checkFirst = 0 and store 0.0 there.
 * The fields are named after the columns; the getters below are the other names callers read the
 * same columns by.
 */
public class WeightRecord implements Parcelable {
    public String date;
    public double height;
    public String heightType;
    public double startWeight;
    public String startWeightType;
    public double measurement1;
    public double measurement2;
    public double measurement3;
    public String measurementType;
    public double targetWeight;
    public String targetWeightType;
    public double currentWeight;
    public String currentWeightType;
    public int checkFirst;
    /**
     * The main constructor does not set id, so a new record has id 0, which WeightInsertionAdapter
     * turns into an id chosen by the database.
     */
    public int id;

    /**
     * Each weight or length value has a unit text beside it; both are stored as given, with no
     * conversion.
     */
    public WeightRecord(String date, double height, String heightType, double startWeight, String startWeightType,
                        double measurement1, double measurement2, double measurement3, String measurementType,
                        double targetWeight, String targetWeightType, double currentWeight, String currentWeightType,
                        int checkFirst) {
        this.date = date;
        this.height = height;
        this.heightType = heightType;
        this.startWeight = startWeight;
        this.startWeightType = startWeightType;
        this.measurement1 = measurement1;
        this.measurement2 = measurement2;
        this.measurement3 = measurement3;
        this.measurementType = measurementType;
        this.targetWeight = targetWeight;
        this.targetWeightType = targetWeightType;
        this.currentWeight = currentWeight;
        this.currentWeightType = currentWeightType;
        this.checkFirst = checkFirst;
    }

    protected WeightRecord(Parcel in) {
        // Reads must match writeToParcel exactly in order and type, because a Parcel carries no
        // field names; a swapped read picks up another field's value.
        this(in.readString(), in.readDouble(), in.readString(), in.readDouble(), in.readString(), in.readDouble(),
                in.readDouble(), in.readDouble(), in.readString(), in.readDouble(), in.readString(), in.readDouble(),
                in.readString(), in.readInt());
        // id comes last on both sides because the main constructor has no id parameter.
        id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(date);
        out.writeDouble(height);
        out.writeString(heightType);
        out.writeDouble(startWeight);
        out.writeString(startWeightType);
        out.writeDouble(measurement1);
        out.writeDouble(measurement2);
        out.writeDouble(measurement3);
        out.writeString(measurementType);
        out.writeDouble(targetWeight);
        out.writeString(targetWeightType);
        out.writeDouble(currentWeight);
        out.writeString(currentWeightType);
        out.writeInt(checkFirst);
        out.writeInt(id);
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields are file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable machinery finds this static field by name and uses it to rebuild single
     * records and arrays of them.
     */
    public static final Creator<WeightRecord> CREATOR = new Creator<WeightRecord>() {
        @Override
        public WeightRecord createFromParcel(Parcel in) {
            return new WeightRecord(in);
        }

        @Override
        public WeightRecord[] newArray(int size) {
            return new WeightRecord[size];
        }
    };

    // date
    public String getDateText() { return date; }
    /**
     * getText and getDateText both return date.
     */
    public String getText() { return date; }
    // type_height
    public String getHeightUnit() { return heightType; }
    // start_weight, type_start_weight
    public double getStartHeight() { return startWeight; }
    /**
     * getWeightUnit returns the start weight's unit, not the current weight's.
     */
    public String getWeightUnit() { return startWeightType; }
    // measurement1..3, type_measurement
    public double getHeightValue() { return measurement1; }
    /**
     * getGoalWeight reads measurement3, not targetWeight; getHeightValue, getFirst and getMeasure1
     * all read measurement1.
     */
    public double getGoalWeight() { return measurement3; }
    public double getMeasure1() { return measurement1; }
    public double getMeasure2() { return measurement2; }
    public double getMeasure3() { return measurement3; }
    public double getFirst() { return measurement1; }
    public double getSecond() { return measurement2; }
    public double getThird() { return measurement3; }
    /**
     * getHeightUnit2 is the unit shared by the three measurements, separate from the heightType
     * that getHeightUnit returns.
     */
    public String getHeightUnit2() { return measurementType; }
    // target_weight, type_target_weight
    public double getThirdValue() { return targetWeight; }
    /**
     * getThirdValue and getWeightUnit2 return the target weight and its unit.
     */
    public String getWeightUnit2() { return targetWeightType; }
    // current_weight, type_current_weight
    public double getWeight() { return currentWeight; }
    /**
     * getWeight and getValue both return currentWeight, and getUnit returns its unit.
     */
    public double getValue() { return currentWeight; }
    public String getUnit() { return currentWeightType; }
}

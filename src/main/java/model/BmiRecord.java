package model;

/**
 * One row of the {@code bmi} table: the inputs of one BMI calculation. The fields are named after
 * the columns; the getters below are the other names callers read the same columns by.
 */
public class BmiRecord {
    public String gender;
    public int age;
    public String date;
    public double height;
    public String heightType;
    public double weight;
    public String weightType;
    public int id;

    public BmiRecord(String gender, int age, String date, double height, String heightType, double weight,
                     String weightType) {
        this.gender = gender;
        this.age = age;
        this.date = date;
        this.height = height;
        this.heightType = heightType;
        this.weight = weight;
        this.weightType = weightType;
    }

    public double getHeightValue() { return height; }
    public String getHeightUnit() { return heightType; }
    public double getWeightValue() { return weight; }
    public String getWeightUnit() { return weightType; }
}

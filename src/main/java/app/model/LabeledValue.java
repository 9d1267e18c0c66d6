/*
 * Pairs a text label with an integer value in public, mutable fields.
 */
package app.model;

/**
 * obj用于记录各项值
 *
 */
public class LabeledValue {
    public int value;
    public String label;

    public LabeledValue(String label, int value){
        this.label = label;
        this.value = value;
    }

}

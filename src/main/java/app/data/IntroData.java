/*
 * Builds a fixed, ordered catalogue of eighteen menu entries, each a text label paired with a
 * drawable resource id. A static initializer fills it once, when the class is first used.
 */
package app.data;

import app.model.LabeledValue;

import com.ixtelio.ECGInterpreation.R;

import java.util.ArrayList;
import java.util.List;

public class IntroData {
    /**
     * Public, static and mutable: any caller can add or remove entries after initialization, and
     * every reader shares this one list instance. An entry's index is therefore its position at
     * the time it is read.
     */
    public static List<LabeledValue> items = new ArrayList<>();
    static {
        // Every entry uses the same icon resource and only the label differs. The add order below
        // fixes each row's index, so inserting or reordering lines shifts every later index.
        items.add(new LabeledValue("Introduction", R.drawable.smalliconecg));
        items.add(new LabeledValue("ECG Leads", R.drawable.smalliconecg));
        items.add(new LabeledValue("ECG Paper", R.drawable.smalliconecg));
        items.add(new LabeledValue("ECG Waves", R.drawable.smalliconecg));
        items.add(new LabeledValue("Heart Rate,Rhythm", R.drawable.smalliconecg));
        items.add(new LabeledValue("Normal ECG and Variation", R.drawable.smalliconecg));
        items.add(new LabeledValue("ECG Signal Processing", R.drawable.smalliconecg));
        items.add(new LabeledValue("ECG Rules", R.drawable.smalliconecg));
        items.add(new LabeledValue("Comment on ECG", R.drawable.smalliconecg));
        items.add(new LabeledValue("Approch to Interpreation", R.drawable.smalliconecg));
        items.add(new LabeledValue("Arrhythmias", R.drawable.smalliconecg));
        items.add(new LabeledValue("MI and ECG", R.drawable.smalliconecg));
        items.add(new LabeledValue("EI and ECG", R.drawable.smalliconecg));
        items.add(new LabeledValue("Arrhythmia and ECG", R.drawable.smalliconecg));
        items.add(new LabeledValue("Bundle Branch Blocks", R.drawable.smalliconecg));
        items.add(new LabeledValue("Thyroid Disorder and ECG", R.drawable.smalliconecg));
        items.add(new LabeledValue("Emergency ECG", R.drawable.smalliconecg));
        items.add(new LabeledValue("Advance Instruments", R.drawable.smalliconecg));
    }
}

/*
 * A plain AppCompatButton with only the constructor that layout inflation calls, so its text and
 * style come from the layout's attributes.
 */
package ui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

//The button on each row of the home list; its word comes from the layout
public class RowButton extends AppCompatButton {

    public RowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

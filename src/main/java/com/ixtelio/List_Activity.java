/*
 * Sets up the list screen from the launching intent: it shows the layout and takes the screen
 * title from the "title" extra.
 */
package com.ixtelio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtelio.ECGInterpreation.R;

//This class is using for Displaying List
public class List_Activity extends AppCompatActivity {
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_layout);

        if(getIntent().getStringExtra("key")!=null){
            String key = getIntent().getStringExtra("key");
            // Integer.parseInt throws NumberFormatException if the "key" extra is not a decimal
            // integer.
            int position = Integer.parseInt(key);
        }

        if(getIntent().getStringExtra("title")!=null){
            title = getIntent().getStringExtra("title");
        }

        setTitle(title);

    }

}

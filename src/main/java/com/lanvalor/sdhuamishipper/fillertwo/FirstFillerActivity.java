/*
 * Activity that inflates a single fixed layout as its content when created and does nothing else,
 * keeping no state or listeners.
 */
package com.lanvalor.sdhuamishipper.fillertwo;

import android.app.Activity;
import android.os.Bundle;

import com.lanvalor.sdhuamishipper.R;

public class FirstFillerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_lanvalor_sdhuamishipper_dctqfv21_activity_wkiiua0);
    }
}

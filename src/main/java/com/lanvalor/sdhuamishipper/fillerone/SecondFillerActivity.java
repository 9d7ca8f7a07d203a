/*
 * Activity that, on creation, shows one fixed layout resource and does nothing else; it has no
 * fields, listeners or further steps.
 */
package com.lanvalor.sdhuamishipper.fillerone;

import android.app.Activity;
import android.os.Bundle;

import com.lanvalor.sdhuamishipper.R;

public class SecondFillerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_lanvalor_sdhuamishipper_cdubndb29_activity_laetmb1);
    }
}

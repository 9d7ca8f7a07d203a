/*
 * Activity whose only behaviour is to show one fixed layout resource in onCreate, with no fields,
 * events or further steps.
 */
package com.lanvalor.sdhuamishipper.fillerthree;

import android.app.Activity;
import android.os.Bundle;

import com.lanvalor.sdhuamishipper.R;

public class ThirdFillerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_lanvalor_sdhuamishipper_douwxo14_activity_qpoxic2);
    }
}

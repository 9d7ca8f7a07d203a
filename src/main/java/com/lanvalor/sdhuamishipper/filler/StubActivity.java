/*
 * Displays a single layout resource when created, and this activity holds no state and handles no
 * input.
 */
package com.lanvalor.sdhuamishipper.filler;

import android.app.Activity;
import android.os.Bundle;

import com.lanvalor.sdhuamishipper.R;

public class StubActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk_com_lanvalor_sdhuamishipper_aqkgjp15_activity_pyhzqc2);
	}

}

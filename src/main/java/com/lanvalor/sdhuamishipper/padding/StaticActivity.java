/*
 * Displays a single layout resource when created, and this activity holds no state and handles no
 * input.
 */
package com.lanvalor.sdhuamishipper.padding;

import android.app.Activity;
import android.os.Bundle;

import com.lanvalor.sdhuamishipper.R;

public class StaticActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk_com_lanvalor_sdhuamishipper_cavgxcb28_activity_mtdiqc2);
	}

}

/*
 * A bare AppCompatActivity that only sets activity_stroe_details as its content view and has no
 * state or behaviour.
 */
package com.evdarex.jadeArticleMarket.market;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evdarex.jadeArticleMarket.R;

public class StroeDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroe_details);
    }
}

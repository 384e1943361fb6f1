/*
 * Shows the bank-card management layout and nothing more, since onCreate only sets the content
 * view with no listeners or data loading.
 */
package com.evdarex.jadeArticleMarket.sotremanage.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evdarex.jadeArticleMarket.R;

public class ManageBankCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_bank_card);
    }
}

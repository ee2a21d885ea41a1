package com.drarivel.reporter.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.drarivel.reporter.MyApplication;

/**
 * Base of the app's screens: registers each one with MyApplication so that exit() finishes it.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}

package com.velneria.gkclass.gk.in.hindi.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velneria.gkclass.gk.in.hindi.fragment.FragmentMainMenu;

/**
 * The launcher: hosts the home menu fragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state, so it is added once.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new FragmentMainMenu())
                    .commit();
        }
    }
}

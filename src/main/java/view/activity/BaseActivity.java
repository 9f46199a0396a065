package view.activity;

import android.os.Bundle;

import d.b.k.j_2;

/**
 * Common base for activities. onCreate does nothing beyond the superclass call.
 */
public class BaseActivity extends j_2 {
    public int value;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

}

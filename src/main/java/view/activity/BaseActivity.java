/*
 * Activity base that adds a public counter field, zero by default, and otherwise leaves creation
 * to AppCompatActivity.
 */
package view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public int counter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

}

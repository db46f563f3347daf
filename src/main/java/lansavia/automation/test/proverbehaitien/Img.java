/*
 * Shows the img layout as a screen; it keeps no state and only sets its content view when created.
 */
package lansavia.automation.test.proverbehaitien;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Img extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.img);
    }
}

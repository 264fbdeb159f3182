/*
 * Offers one switch that turns app-wide night mode on or off through AppCompatDelegate. It then
 * relaunches MainActivity so the new mode takes effect.
 */
package offline.dictionary.maritime.maritimedictionaryoffline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.widget.CompoundButton;
import android.widget.Switch;

public class settings extends AppCompatActivity{

    private Switch DayNightSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // setTheme must come before super.onCreate and setContentView, or the views are built with
        // the old theme.
        if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
        {
            setTheme(R.style.NightDayThemeAll);
        }
        else
            {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);


        DayNightSwitch = findViewById(R.id.DayNightSwitch);


        // The switch is set to match the current mode before its listener is attached, so this
        // setChecked does not trigger a restart.
        if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
        {
            DayNightSwitch.setChecked(true);
        }

        DayNightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    restartApp();

                }
                else
                    {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    restartApp();
                }
            }
        });
    }

    public void restartApp()
    {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        // finish removes this screen from the back stack, leaving the relaunched MainActivity in
        // front.
        finish();
    }
}

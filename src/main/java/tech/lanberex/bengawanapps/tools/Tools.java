/*
 * Static helpers for swapping fragments in the activity's main_content container and for
 * reformatting date strings. addFragment pushes a replacement onto the back stack;
 * removeAllFragment clears the whole back stack before replacing.
 */
package tech.lanberex.bengawanapps.tools;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import tech.lanberex.bengawanapps.R;

public class Tools {

    /**
     * Replaces whatever is in main_content and records the change under tag, so pressing Back
     * undoes it. commitAllowingStateLoss lets the commit run even after the activity's state is
     * saved, but then the change can be lost on restore.
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment, Bundle bundle, String tag){
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(tag);
        ft.replace(R.id.main_content, fragment, tag);
        ft.commitAllowingStateLoss();
        fragment.setArguments(bundle);
    }

    public static void removeAllFragment(FragmentActivity activity, Fragment fragment, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry right away, so the fragment
        // placed next has nothing below it to go back to.
        fm.popBackStackImmediate( null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.replace(R.id.main_content, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Turns a yyyy-MM-dd string into the full weekday, day, month name and year. The names use the
     * device's default locale. A string that fails to parse is logged and turns into "".
     */
    public static String dateParser(String tanggal){
        String outputDateString = "";
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat toFormat = new SimpleDateFormat("EEEE, d MMMM yyyy");
        try {
            Date date = fromFormat.parse(tanggal);
            outputDateString = toFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateString;
    }

}

/*
 * Opens the city picker that PopPickerUtil builds over a bare Activity, moves its wheels, presses
 * confirm and checks the four values handed to the listener. A separate test walks every region
 * returned by CityPicker.loadProvinces.
 */
package com.obdedex.chexian.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.obdedex.chexian.R;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.ShardPrefUtils;
import com.obdedex.chexian.view.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The picker's fourth value is the district's region code, from which ChoiceCompanyActivity
 * derives the area ("440305" gives "440300"); a city's or province's code in its place would
 * pass unseen.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {

    /**
     * Collects what onSelected delivers. JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private final List<String> picked = new ArrayList<String>();

    private View openPicker(String savedCity) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The saved CityCodeC value is written before the picker is created, so creation can
        // already see it.
        ShardPrefUtils.addString("CityCodeC", savedCity);
        CityPicker picker = PopPickerUtil.createCityPicker(activity);
        picker.show();
        // The listener is attached after show, but before the confirm click in each test, so it
        // receives that click.
        picker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                picked.addAll(Arrays.asList(citySelected));
            }

            @Override
            public void onCancel() {
            }
        });
        // The picker appears as a popup window, so its views are reached through the latest
        // PopupWindow the application recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void confirmDeliversTheDistrictAndItsRegionCode() {
        // Only the district wheel is moved; the province and city expected at confirm come from
        // where the picker starts for the saved value 83.
        View picker = openPicker("83");
        ((WheelView) picker.findViewById(R.id.citypicker_district)).setCurrentItem(2);
        picker.findViewById(R.id.citypicker_confirm).performClick();
        // Index 2 on the district wheel gives 南山区, and the fourth value is that district's
        // six-digit code.
        assertEquals(Arrays.asList("广东省", "深圳市", "南山区", "440305"), picked);
    }

    @Test
    public void anotherProvinceBringsItsOwnCitiesAndDistricts() {
        // Moving the province wheel to its first entry must also bring the city and district
        // wheels to that province's first entries.
        View picker = openPicker("84");
        ((WheelView) picker.findViewById(R.id.citypicker_province)).setCurrentItem(0);
        picker.findViewById(R.id.citypicker_confirm).performClick();
        assertEquals(Arrays.asList("北京市", "北京市", "东城区", "110101"), picked);
    }

    @Test
    public void everyDistrictCodeLiesInsideItsCityAndProvince() {
        // The data must hold 31 provinces. Every city code shares its province's first two
        // characters and has at least one district. Every district code is six digits sharing its
        // city's first four, so 440305 sits under a city code starting 4403.
        List<CityPicker.Region> provinces = CityPicker.loadProvinces(RuntimeEnvironment.getApplication());
        assertEquals(31, provinces.size());
        for (CityPicker.Region province : provinces) {
            for (CityPicker.Region city : province.children) {
                assertTrue(city.name, city.code.startsWith(province.code.substring(0, 2)) && !city.children.isEmpty());
                for (CityPicker.Region district : city.children) {
                    assertTrue(district.name, district.code.matches("\\d{6}") && district.code.startsWith(city.code.substring(0, 4)));
                }
            }
        }
    }
}

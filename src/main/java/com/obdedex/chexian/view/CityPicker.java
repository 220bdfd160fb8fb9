/*
 * Builds a bottom popup with three linked wheels over a province, city and district tree that is
 * read once from assets and cached for all pickers. Builder collects style and the starting
 * province and city; the constructor fills the wheels, places them on those names, then wires the
 * cascade so a new province refills cities and districts and a new city refills districts, each
 * reset to its first entry. The choice is read back by wheel index into the same lists the wheels
 * show, and both buttons dismiss the popup before calling the listener.
 */
package com.obdedex.chexian.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.view.wheel.OnWheelChangedListener;
import com.obdedex.chexian.view.wheel.WheelView;
import com.obdedex.chexian.view.wheel.adapters.ArrayWheelAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择器：底部弹出三个滚轮（省、市、区县），数据来自 assets/province_city_district.json。
 * 确定时回调 onSelected(省, 市, 区县, 区县的 6 位行政区划代码)，取消时回调 onCancel。
 */
public class CityPicker {

    public interface OnCityItemClickListener {
        /**
         * On confirm this receives four strings: province name, city name, district name and the
         * district's code.
         */
        void onSelected(String... citySelected);

        void onCancel();
    }

    /**
     * One entry of the data set: a province, city or district with its region code.
     */
    static class Region {
        final String name;
        final String code;
        /**
         * Cities under a province, districts under a city; empty for a district.
         */
        final List<Region> children = new ArrayList<Region>();

        Region(String name, String code) {
            this.name = name;
            this.code = code;
        }
    }

    private static final String DATA_FILE = "province_city_district.json";
    /**
     * Shared by every picker and filled on the first successful loadProvinces call.
     */
    private static List<Region> provinces;

    private final Builder builder;
    private final PopupWindow popupWindow;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView districtWheel;
    private OnCityItemClickListener listener;

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String titleTextColor = "#000000";
        private String confirmTextColor = "#000000";
        private int backgroundPop = 0xa0000000;
        /**
         * Empty by default, which matches no name, so the first province is shown.
         */
        private String province = "";
        /**
         * Looked up among the start province's cities; no match opens the first city.
         */
        private String city = "";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int visibleItems = 5;
        private int itemPadding = 5;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        /**
         * The colour that covers the screen behind the picker.
         */
        public Builder backgroundPop(int color) {
            this.backgroundPop = color;
            return this;
        }

        /**
         * The province the picker opens on; a name missing from the data opens the first.
         */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItems = count;
            return this;
        }

        /**
         * Vertical padding of each wheel item, in dp.
         */
        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }

    private CityPicker(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_citypicker, null);
        // The view fills the whole popup, so this colour is what covers the screen around the
        // wheels.
        view.setBackgroundColor(builder.backgroundPop);
        ((TextView) view.findViewById(R.id.citypicker_title)).setTextColor(Color.parseColor(builder.titleTextColor));
        TextView confirm = (TextView) view.findViewById(R.id.citypicker_confirm);
        confirm.setTextColor(Color.parseColor(builder.confirmTextColor));
        provinceWheel = (WheelView) view.findViewById(R.id.citypicker_province);
        cityWheel = (WheelView) view.findViewById(R.id.citypicker_city);
        districtWheel = (WheelView) view.findViewById(R.id.citypicker_district);
        provinceWheel.setCyclic(builder.provinceCyclic);
        cityWheel.setCyclic(builder.cityCyclic);
        districtWheel.setCyclic(builder.districtCyclic);
        for (WheelView wheel : new WheelView[]{provinceWheel, cityWheel, districtWheel}) {
            wheel.setVisibleItems(builder.visibleItems);
        }

        // Wheel indexes map straight onto these lists, because setItems keeps their order.
        List<Region> all = loadProvinces(context);
        setItems(provinceWheel, all);
        provinceWheel.setCurrentItem(indexOf(all, builder.province));
        // showCities resets the city wheel to 0, so the start city can only be applied after it,
        // and the districts are then rebuilt for that city.
        showCities();
        cityWheel.setCurrentItem(indexOf(currentProvince().children, builder.city));
        showDistricts();

        // The listeners are added after the initial placement, which already refreshed the lower
        // wheels by direct calls.
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showCities();
            }
        });
        cityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showDistricts();
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        view.findViewById(R.id.citypicker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener runs, on both buttons.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    Region province = currentProvince();
                    Region city = currentCity();
                    // Picked from the current city's list by the district wheel's index, which
                    // showDistricts keeps in step with that list.
                    Region district = city.children.get(districtWheel.getCurrentItem());
                    listener.onSelected(province.name, city.name, district.name, district.code);
                }
            }
        });
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!popupWindow.isShowing()) {
            // The builder's context must be an Activity; its decor view anchors the popup to the
            // bottom of the window.
            View anchor = ((Activity) builder.context).getWindow().getDecorView();
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    private Region currentProvince() {
        // Goes through loadProvinces, which returns the cached list after the first read.
        return loadProvinces(builder.context).get(provinceWheel.getCurrentItem());
    }

    private Region currentCity() {
        return currentProvince().children.get(cityWheel.getCurrentItem());
    }

    private void showCities() {
        setItems(cityWheel, currentProvince().children);
        // A province change restarts the city and then the district wheel at their first entries,
        // so an index from the old province is not applied to the new, possibly shorter, list.
        cityWheel.setCurrentItem(0);
        showDistricts();
    }

    private void showDistricts() {
        setItems(districtWheel, currentCity().children);
        districtWheel.setCurrentItem(0);
    }

    private void setItems(WheelView wheel, List<Region> regions) {
        List<String> names = new ArrayList<String>();
        for (Region region : regions) {
            names.add(region.name);
        }
        // Every wheel gets the same text colour, size and padding from the builder.
        wheel.setViewAdapter(new ArrayWheelAdapter(builder.context, names)
                .setStyle(builder.textColor, builder.textSize, builder.itemPadding));
    }

    private static int indexOf(List<Region> regions, String name) {
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).name.equals(name)) {
                return i;
            }
        }
        // Unknown names, including null and the empty default, give index 0.
        return 0;
    }

    /**
     * Reads the data set from the app's assets once: a JSON array of provinces, each with
     * "name", "code" and "cities", each city with "name", "code" and "districts".
     */
    static synchronized List<Region> loadProvinces(Context context) {
        // Checked under the class lock, so concurrent first calls read the file only once.
        if (provinces == null) {
            try {
                InputStream in = context.getAssets().open(DATA_FILE);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads until read returns no more bytes; the text is decoded only after all bytes
                // are collected, so a UTF-8 character split across two buffers is still read
                // whole.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
                // Example: with keys ("cities", "districts") each province reads its "cities"
                // array, each city its "districts" array, and districts read none.
                provinces = parse(new JSONArray(bytes.toString("UTF-8")), "cities", "districts");
            } catch (Exception e) {
                // Any read or JSON error, such as a missing "code", ends here; provinces stays
                // null, so the next call tries the file again.
                throw new IllegalStateException("cannot read assets/" + DATA_FILE, e);
            }
        }
        return provinces;
    }

    private static List<Region> parse(JSONArray array, String... childKeys) throws Exception {
        List<Region> regions = new ArrayList<Region>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            Region region = new Region(o.getString("name"), o.getString("code"));
            // The first key names this level's child array and the rest go down a level, so the
            // tree is one level deeper than the number of keys.
            if (childKeys.length > 0) {
                String[] rest = new String[childKeys.length - 1];
                System.arraycopy(childKeys, 1, rest, 0, rest.length);
                region.children.addAll(parse(o.getJSONArray(childKeys[0]), rest));
            }
            regions.add(region);
        }
        return regions;
    }
}

// Stand-in for CityPickerView (com.lljjcoder, not served by any registry): only the members this app calls.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district chooser in a bottom dialog, over a small built-in region list (a
 * handful of provinces, not the full national data set of the real library).
 */
public class CityPickerView {

    /** Each entry: province, then "city:district,district,..." items. */
    private static final String[][] REGIONS = {
            {"北京市", "市辖区:东城区,西城区,朝阳区,海淀区,丰台区"},
            {"上海市", "市辖区:黄浦区,徐汇区,静安区,浦东新区"},
            {"天津市", "市辖区:和平区,河西区,南开区"},
            {"重庆市", "市辖区:渝中区,江北区,南岸区"},
            {"广东省", "广州市:越秀区,天河区,海珠区,白云区", "深圳市:福田区,罗湖区,南山区,宝安区", "东莞市:莞城街道,南城街道"},
            {"浙江省", "杭州市:上城区,西湖区,滨江区", "宁波市:海曙区,江北区,鄞州区"},
            {"江苏省", "南京市:玄武区,秦淮区,鼓楼区", "苏州市:姑苏区,吴中区,工业园区"},
            {"四川省", "成都市:锦江区,青羊区,武侯区", "绵阳市:涪城区,游仙区"},
            {"湖北省", "武汉市:江岸区,江汉区,武昌区,洪山区"},
            {"山东省", "济南市:历下区,市中区,槐荫区", "青岛市:市南区,市北区,黄岛区"},
    };
    private static final String[][] GAT = {
            {"台湾省", "台北市:中正区,大安区,信义区"},
            {"香港特别行政区", "香港岛:中西区,湾仔区,东区"},
            {"澳门特别行政区", "澳门半岛:花地玛堂区,大堂区"},
    };

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    /**
     * Only keeps the context; the library's init also loads its bundled region data ahead of
     * showCityPicker, while this stub reads its fixed tables each time the picker opens.
     */
    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        List<String[]> regions = new ArrayList<>();
        for (String[] r : REGIONS) {
            regions.add(r);
        }
        if (config.isShowGAT()) {
            for (String[] r : GAT) {
                regions.add(r);
            }
        }
        NumberPicker province = wheel();
        NumberPicker city = wheel();
        NumberPicker district = wheel();
        String[] provinces = new String[regions.size()];
        for (int i = 0; i < provinces.length; i++) {
            provinces[i] = regions.get(i)[0];
        }
        fill(province, provinces, config.getDefaultProvinceName());
        Runnable fillDistricts = () -> fill(district,
                regions.get(province.getValue())[city.getValue() + 1].split(":")[1].split(","), config.getDefaultDistrict());
        Runnable fillCities = () -> {
            fill(city, cities(regions.get(province.getValue())), config.getDefaultCityName());
            fillDistricts.run();
        };
        fillCities.run();
        province.setOnValueChangedListener((p, o, n) -> fillCities.run());
        city.setOnValueChangedListener((p, o, n) -> fillDistricts.run());

        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker w : new NumberPicker[]{province, city, district}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText("取消");
        TextView title = barText("选择地区");
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                // Each bean holds only the picked name; the library's beans also carry a region
                // code, which this stub does not have.
                listener.onSelected(new ProvinceBean(province.getDisplayedValues()[province.getValue()]),
                        new CityBean(city.getDisplayedValues()[city.getValue()]),
                        new DistrictBean(district.getDisplayedValues()[district.getValue()]));
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static String[] cities(String[] region) {
        String[] names = new String[region.length - 1];
        for (int i = 1; i < region.length; i++) {
            names[i - 1] = region[i].split(":")[0];
        }
        return names;
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The wheels never wrap, whatever provinceCyclic, cityCyclic or districtCyclic were set
        // to. NumberPicker also keeps its own number of visible rows, so visibleItemsCount has no
        // effect. In the library, those options set wheel wrapping and the number of rows shown.
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    /** Puts the names in the wheel and selects the preferred one if present, else the first. */
    private static void fill(NumberPicker picker, String[] names, String preferred) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        int index = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(preferred)) {
                index = i;
            }
        }
        picker.setValue(index);
    }

    private TextView barText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}

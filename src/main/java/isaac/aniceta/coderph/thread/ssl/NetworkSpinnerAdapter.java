/*
 * Spinner adapter that renders each network entry, a JSONObject, as a row with a name, optional
 * info, a colored connection-type label and an icon. getView and getDropDownView both build rows
 * through createView. createView reads the JSON fields, derives the label from UDPMod and VPNMod,
 * and gets its color from getStatusColor and its icon from setNetworkIcon, which matches keywords
 * in the name.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.pub.kakravpn.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class NetworkSpinnerAdapter extends ArrayAdapter {

    /**
     * Used for resource lookups in getStatusColor; it is the same context passed to the
     * ArrayAdapter superclass.
     */
    public Context context;

    /**
     * Inflates a new row on each call and fills it from the JSON item at position.
     */
    public View createView(int position, View view, ViewGroup viewGroup) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_spinner_networks, viewGroup, false);
        TextView nameView = itemView.findViewById(R.id.networkName);
        TextView infoView = itemView.findViewById(R.id.networksInfo);
        TextView typeView = itemView.findViewById(R.id.networkType);
        ImageView imageView = itemView.findViewById(R.id.networkIcon);
        JSONObject item = (JSONObject) super.getItem(position);
        // All four keys are read before any view is touched. A missing or mistyped key, for
        // example no UDPMod, throws JSONException, which the catch below logs, and the row is
        // returned with its layout's default contents.
        try {
            String name = item.getString("Name");
            String info = item.getString("Info");
            boolean udpMode = item.getBoolean("UDPMod");
            int vpnMode = item.getInt("VPNMod");
            nameView.setText(name);
            // An empty Info hides the view with GONE so it takes no space, and clears any earlier
            // text.
            if (!info.isEmpty()) {
                infoView.setText(info);
                infoView.setVisibility(View.VISIBLE);
            } else {
                infoView.setVisibility(View.GONE);
                infoView.setText("");
            }
            String typeLabel = "";
            // UDPMod wins: when true the label is UDP whatever VPNMod says. Otherwise VPNMod 0 to
            // 5 picks the label, e.g. 3 gives SSL Payload, and any other value leaves it empty.
            if (!udpMode) {
                switch (vpnMode) {
                    case 0:
                        typeLabel = "DIRECT";
                        break;
                    case 1:
                        typeLabel = "SSL/TLS";
                        break;
                    case 2:
                        typeLabel = "INJECT";
                        break;
                    case 3:
                        typeLabel = "SSL Payload";
                        break;
                    case 4:
                        typeLabel = "SSL Proxy";
                        break;
                    case 5:
                        typeLabel = "SSL>INJECT>Proxy";
                        break;
                }
            } else {
                typeLabel = "UDP";
            }
            typeView.setText(typeLabel);
            // The color follows the same UDPMod and VPNMod rules as the label, so each label keeps
            // its own color.
            typeView.setTextColor(getStatusColor(udpMode, vpnMode));
            setNetworkIcon(name, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemView;
    }

    /**
     * Picks an icon by substring match on the lowercased name, testing keys in order and taking
     * the first hit, so order matters. "TM Data" becomes "tm data", which matches "data" before
     * "tm" and gets ic_data_black. "GTM Promo" matches "gtm" before the broader "tm". Short keys
     * such as "du" or "tm" also match inside longer words when no earlier key hit. Names matching
     * nothing get ic_default.
     */
    public final void setNetworkIcon(String name, ImageView imageView) {
        int iconRes;
        String lowerCase = name.toLowerCase();
        if (lowerCase.contains("data") || lowerCase.contains("wifi")) {
            iconRes = R.drawable.ic_data_black;
        } else if (lowerCase.contains("whatsapp")) {
            iconRes = R.drawable.ic_whatsapp;
        } else if (lowerCase.contains("facebook")) {
            iconRes = R.drawable.ic_facebook;
        } else if (lowerCase.contains("twitter")) {
            iconRes = R.drawable.ic_twitter;
        } else if (lowerCase.contains("youtube")) {
            iconRes = R.drawable.ic_youtube;
        } else if (lowerCase.contains("wechat")) {
            iconRes = R.drawable.ic_wechat;
        } else if (lowerCase.contains("netflix")) {
            iconRes = R.drawable.ic_netflix;
        } else if (lowerCase.contains("tiktok")) {
            iconRes = R.drawable.ic_tiktok;
        } else if (lowerCase.contains("gtm")) {
            iconRes = R.drawable.ic_gtm;
        } else if (lowerCase.contains("globe switch")) {
            iconRes = R.drawable.ic_globe;
        } else if (lowerCase.contains("tm")) {
            iconRes = R.drawable.ic_tm;
        } else if (lowerCase.contains("globe")) {
            iconRes = R.drawable.ic_globe;
        } else if (lowerCase.contains("smart")) {
            iconRes = R.drawable.ic_smart;
        } else if (lowerCase.contains("tnt")) {
            iconRes = R.drawable.ic_tnt;
        } else if (lowerCase.contains("sun")) {
            iconRes = R.drawable.ic_sun;
        } else if (lowerCase.contains("viva")) {
            iconRes = R.drawable.ic_viva;
        } else if (lowerCase.contains("la post")) {
            iconRes = R.drawable.ic_lapost;
        } else if (lowerCase.contains("sfr")) {
            iconRes = R.drawable.ic_sfr;
        } else if (lowerCase.contains("etisalat")) {
            iconRes = R.drawable.ic_etisalat;
        } else if (lowerCase.contains("du")) {
            iconRes = R.drawable.ic_du;
        } else if (lowerCase.contains("zain")) {
            iconRes = R.drawable.ic_zain;
        } else if (lowerCase.contains("stc")) {
            iconRes = R.drawable.ic_stc;
        } else if (lowerCase.contains("mobily")) {
            iconRes = R.drawable.ic_mobily;
        } else if (lowerCase.contains("vivobee") || lowerCase.contains("vivobe")) {
            iconRes = R.drawable.ic_vivobee;
        } else if (lowerCase.contains("vodafone")) {
            iconRes = R.drawable.ic_vodafone;
        } else if (lowerCase.contains("ooredoo")) {
            iconRes = R.drawable.ic_ooredoo;
        } else if (lowerCase.contains("dhiraagu")) {
            iconRes = R.drawable.ic_dhiraagu;
        } else if (lowerCase.contains("lebara")) {
            iconRes = R.drawable.ic_lebera;
        } else if (lowerCase.contains("jio")) {
            iconRes = R.drawable.ic_jio;
        } else if (lowerCase.contains("airtel")) {
            iconRes = R.drawable.ic_airtel;
        } else if (lowerCase.contains("digi")) {
            iconRes = R.drawable.ic_digi;
        } else if (lowerCase.contains("starhub")) {
            iconRes = R.drawable.ic_starhub;
        } else if (lowerCase.contains("imagin")) {
            iconRes = R.drawable.ic_imagin;
        } else if (lowerCase.contains("omantel")) {
            iconRes = R.drawable.ic_omantel;
        } else if (lowerCase.contains("viva")) {
            iconRes = R.drawable.ic_viva;
        } else {
            iconRes = R.drawable.ic_default;
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * Returns the stored item unchanged; createView casts it to JSONObject.
     */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Dropdown rows and the closed spinner share createView, so both show the same layout.
     */
    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return createView(position, view, viewGroup);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        return createView(position, view, viewGroup);
    }

    /**
     * The superclass gets the same layout id that createView inflates.
     */
    public NetworkSpinnerAdapter(Context context, ArrayList<JSONObject> arrayList) {
        super(context, R.layout.layout_spinner_networks, arrayList);
        this.context = context;
    }

    /**
     * For non-UDP entries VPNMod picks the color: 0 amber_900, 1 red_800, 2 blue_800, 3
     * purple_900, 4 teal_600, 5 pink_900. UDP entries get blue_A200. A non-UDP mode outside 0 to 5
     * falls through the switch and returns isv_textColor.
     */
    public final int getStatusColor(boolean udpMode, int vpnMode) {
        // Default, returned when no case applies.
        int color = this.context.getResources().getColor(R.color.isv_textColor);
        if (!udpMode) {
            switch (vpnMode) {
                case 0:
                    return this.context.getResources().getColor(R.color.amber_900);
                case 1:
                    return this.context.getResources().getColor(R.color.red_800);
                case 2:
                    return this.context.getResources().getColor(R.color.blue_800);
                case 3:
                    return this.context.getResources().getColor(R.color.purple_900);
                case 4:
                    return this.context.getResources().getColor(R.color.teal_600);
                case 5:
                    return this.context.getResources().getColor(R.color.pink_900);
            }
        } else {
            color = this.context.getResources().getColor(R.color.blue_A200);
        }
        return color;
    }

}

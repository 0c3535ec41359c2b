package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.core2.FontApplier;
import app.dimension.DimensionParser;
import app.ui.ListComponent;
import app.util2.ResponseParser;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * The rows of a dropdown list component: each item's text (the attribute ConfigurationItemAdapter
 * shows) in the list's font, size and padding; the chosen row in the selected colour, the open
 * list's rows in the font colour.
 */
public final class ListItemAdapter extends ArrayAdapter<ConfigurationVisualItemVTList> {

    public final List<ConfigurationVisualItemVTList> items;
    public final String font;
    public final String fontSize;
    public final String fontColor;
    public final String fontColorSelected;
    public final String padding;
    public final ListComponent owner;

    @SuppressWarnings("unchecked")
    public ListItemAdapter(Context context, List items, String font, String fontSize, String fontColor,
            String fontColorSelected, String padding, ListComponent owner) {
        super(context, android.R.layout.simple_spinner_item, items);
        this.items = items;
        this.font = font;
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.fontColorSelected = fontColorSelected;
        this.padding = padding;
        this.owner = owner;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, fontColorSelected);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, fontColor);
    }

    private TextView row(int position, String color) {
        int seed = ResponseParser.nextRandom();
        String text = items.get(position).getAttribute(ResponseParser.decode(3, 17,
                seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 108, 50)));
        TextView view = new TextView(getContext());
        view.setText(text);
        if (font != null && !font.isEmpty()) {
            FontApplier.applyFont(getContext(), view, font);
        }
        if (fontSize != null && !fontSize.isEmpty()) {
            DimensionParser.applyTextSize(getContext(), view, fontSize);
        }
        if (color != null && !color.isEmpty()) {
            try {
                view.setTextColor(Color.parseColor(color.trim()));
            } catch (IllegalArgumentException e) {
                // not a colour: the row keeps its colour
            }
        }
        if (padding != null && !padding.isEmpty()) {
            int px = (int) DimensionParser.toPixels(getContext(), padding, true);
            view.setPadding(px, px, px, px);
        }
        return view;
    }
}

/*
 * Supplies list rows for checklist item details, each showing an icon and HTML text rendered in a
 * WebView, with a shared stylesheet placed before the text. setItems replaces the list and tells
 * the list view to redraw, getCount reports zero until a list is set, and getView reuses a
 * recycled row when one is offered before binding the icon and the styled HTML.
 */
package ie.obvotra.stethocope.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import ie.obvotra.stethocope.Controllers.HelperController;
import ie.obvotra.stethocope.Models.ChecklistItemDetail;
import ie.obvotra.stethocope.R;

import java.util.ArrayList;

public class ChecklistItemDetailsAdapter extends BaseAdapter {

    public ArrayList<ChecklistItemDetail> items;
    public LayoutInflater inflater;
    /**
     * Style block built once in the constructor from a string resource and put before every item's
     * HTML, so each WebView is styled the same way.
     */
    private String defaultCSS;

    public ChecklistItemDetailsAdapter(Context context, LayoutInflater l) {
        inflater = l;
        defaultCSS = "<style>" + context.getResources().getString(R.string.defaultCSS) + "</style>";
    }

    public String getItem(int position) {
        return items.get(position).text;
    }

    public void setItems(ArrayList<ChecklistItemDetail> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    public long getItemId(int position) {
        return items.get(position).id;
    }

    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // A new row is inflated only when the list view offers no recycled one.
            convertView = inflater.inflate(R.layout.list_item_checklist_item_detail, null);
        }
        ChecklistItemDetail item = items.get(position);
        ImageView iconDetail = convertView.findViewById(R.id.imgIcon);
        int resourceId = HelperController.getResourceIdFromIconId(item.iconId);
        // A zero id means no icon matched, so the image a recycled row showed before is cleared.
        if (resourceId != 0) {
            iconDetail.setImageResource(resourceId);
        } else {
            iconDetail.setImageDrawable(null);
        }
        WebView webView = convertView.findViewById(R.id.webView);
        // The transparent background lets the row's own background show through the WebView.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The page is loaded from memory with an empty base URL and the CSS placed before the
        // text, e.g. "<style>…</style>" followed by "<p>Check pulse</p>".
        webView.loadDataWithBaseURL("", defaultCSS + item.text, "text/html", "UTF-8", "");
        return convertView;
    }
}

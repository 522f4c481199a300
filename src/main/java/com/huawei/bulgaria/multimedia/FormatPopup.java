package com.huawei.bulgaria.multimedia;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;
import com.huawei.bulgaria.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The quality menu of the player: "Auto" and then one item per format, all in the track group
 * (id 1) as one checkable choice. The current choice is checked.
 */
public class FormatPopup extends PopupMenu {
    private static final int MENU_GROUP_TRACKS = 1;
    private static final int AUTO_ITEM_ID = 0;

    private final List<Format> formats;

    public FormatPopup(List<Format> formats, Format currentFormat, boolean isAuto, Context context, View anchor) {
        super(context, anchor);
        this.formats = new ArrayList<>(formats);
        if (this.formats.isEmpty()) {
            return;
        }
        Menu menu = getMenu();
        menu.add(MENU_GROUP_TRACKS, AUTO_ITEM_ID, 0, R.string.quality_auto).setChecked(isAuto);
        for (int i = 0; i < this.formats.size(); i++) {
            Format format = this.formats.get(i);
            MenuItem item = menu.add(MENU_GROUP_TRACKS, i + 1, i + 1, getLabel(context, format));
            item.setChecked(!isAuto && format != null && format.equals(currentFormat));
        }
        menu.setGroupCheckable(MENU_GROUP_TRACKS, true, true);
    }

    private static String getLabel(Context context, Format format) {
        if (format == null || MimeTypes.isAudio(format.sampleMimeType)) {
            return context.getString(R.string.quality_audio_only);
        }
        return context.getString(R.string.quality_video, format.height, format.bitrate / 1000);
    }

    /**
     * False when there is nothing to choose from (no formats known yet); the popup is then not
     * shown.
     */
    public boolean isInitialized() {
        return !formats.isEmpty();
    }

    /**
     * The format of a clicked item, or null for "Auto".
     */
    public Format getSelectedFormat(MenuItem item) {
        if (item.getItemId() == AUTO_ITEM_ID) {
            return null;
        }
        return formats.get(item.getItemId() - 1);
    }
}

// Stand-in for the maker's Matisse fork (com.galmenix.matisse.Matisse), not available: reads the
// picked Uris from a picker's result intent (its data and its clip data).
package com.galmenix.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri u = clip.getItemAt(i).getUri();
                if (u != null && !uris.contains(u)) uris.add(u);
            }
        }
        if (data.getData() != null && !uris.contains(data.getData())) uris.add(data.getData());
        return uris;
    }
}

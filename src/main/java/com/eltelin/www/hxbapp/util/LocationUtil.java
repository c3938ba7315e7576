/*
 * Each call to get() parses the XML resource again. It walks the parser's events and builds a
 * ViewPosition for each position tag, in document order. A missing number attribute reads as 0,
 * and a missing name as null.
 */
package com.eltelin.www.hxbapp.util;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.eltelin.www.hxbapp.base.ViewPosition;

import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedList;
import java.util.List;

/**
 * Reads the parts of a circuit drawing (res/xml, one <position name x y w h/> each) in order.
 */
public class LocationUtil {

    private final Context mContext;
    private final int mXmlId;

    public LocationUtil(Context context, int xmlId) {
        mContext = context;
        mXmlId = xmlId;
    }

    public List<ViewPosition> get() {
        LinkedList<ViewPosition> positions = new LinkedList<>();
        XmlResourceParser parser = mContext.getResources().getXml(mXmlId);
        try {
            // The loop starts at the parser's current event and advances with next() until the
            // document ends.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Tags with any other name are skipped, so wrapper elements do not matter.
                if (event == XmlPullParser.START_TAG && "position".equals(parser.getName())) {
                    positions.add(new ViewPosition(parser.getAttributeValue(null, "name"),
                            parser.getAttributeIntValue(null, "x", 0), parser.getAttributeIntValue(null, "y", 0),
                            parser.getAttributeIntValue(null, "w", 0), parser.getAttributeIntValue(null, "h", 0)));
                }
            }
        } catch (Exception e) {
            // If the parse fails, the positions gathered before the failure are still returned
            // instead of an exception.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the parser on both the normal and the failing path.
            parser.close();
        }
        return positions;
    }
}

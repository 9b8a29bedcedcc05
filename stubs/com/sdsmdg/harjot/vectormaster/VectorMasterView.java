// Small working replacement for VectorMaster's VectorMasterView (not served): draws the named
// paths of the vector drawable given as app:vector_src, each in a fill colour that can be changed
// by path name; update() redraws.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.graphics.PathParser;
import com.sdsmdg.harjot.vectormaster.models.PathModel;
import java.util.LinkedHashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class VectorMasterView extends View {
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";
  private final Map<String, PathModel> paths = new LinkedHashMap<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float viewportWidth = 1f;
  private float viewportHeight = 1f;

  public VectorMasterView(Context context) {
    super(context);
  }

  public VectorMasterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    int source = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "vector_src", 0);
    if (source != 0) load(source);
  }

  private void load(int resId) {
    try (XmlResourceParser parser = getResources().getXml(resId)) {
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event != XmlPullParser.START_TAG) continue;
        if ("vector".equals(parser.getName())) {
          viewportWidth = parser.getAttributeFloatValue(ANDROID, "viewportWidth", 1f);
          viewportHeight = parser.getAttributeFloatValue(ANDROID, "viewportHeight", 1f);
        } else if ("path".equals(parser.getName())) {
          String name = parser.getAttributeValue(ANDROID, "name");
          String data = parser.getAttributeValue(ANDROID, "pathData");
          String fill = parser.getAttributeValue(ANDROID, "fillColor");
          Path path = data == null ? new Path() : PathParser.createPathFromPathData(data);
          PathModel model = new PathModel(path);
          if (fill != null && fill.startsWith("#")) model.setFillColor(Color.parseColor(fill));
          paths.put(name == null ? "path" + paths.size() : name, model);
        }
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("Cannot read vector " + resId, e);
    }
  }

  /** The path of that name; a name the source lacks gets an empty path, so its colour still keeps. */
  public PathModel getPathModelByName(String name) {
    PathModel model = paths.get(name);
    if (model == null) {
      model = new PathModel(new Path());
      paths.put(name, model);
    }
    return model;
  }

  public void update() {
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Matrix scale = new Matrix();
    // Each axis is scaled on its own, so a view of another aspect ratio stretches the drawing,
    // unlike VectorMaster, which keeps the ratio and centres it.
    scale.setScale(getWidth() / viewportWidth, getHeight() / viewportHeight);
    Path scaled = new Path();
    for (PathModel model : paths.values()) {
      model.getPath().transform(scale, scaled);
      paint.setColor(model.getFillColor());
      canvas.drawPath(scaled, paint);
    }
  }
}

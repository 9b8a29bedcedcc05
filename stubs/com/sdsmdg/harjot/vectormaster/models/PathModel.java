// Small working replacement for VectorMaster's PathModel (not served): one path and its fill colour.
package com.sdsmdg.harjot.vectormaster.models;

import android.graphics.Color;
import android.graphics.Path;

public class PathModel {
  private final Path path;
  private int fillColor = Color.TRANSPARENT;

  public PathModel(Path path) {
    this.path = path;
  }

  public Path getPath() { return path; }
  public int getFillColor() { return fillColor; }
  public void setFillColor(int fillColor) { this.fillColor = fillColor; }
}

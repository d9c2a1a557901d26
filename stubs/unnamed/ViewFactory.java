package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Stand-in for the view factory of ImageDefaults.adaptiveView (which view it hosts is unclear; nothing calls it): a text view of the text. */
public final class ViewFactory implements Function1<Object, View> {
  private final String text;

  public ViewFactory(String text, int screenWidthDp, float textSize, Integer maxLines) {
    this.text = text;
  }

  @Override
  public View invoke(Object context) {
    TextView view = new TextView((Context) context);
    view.setText(text);
    return view;
  }
}

package kotlin.collections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The project's small shared helpers, under the name its adapters call.
 */
public class a_2 {

    /**
     * Inflates a layout with the parent's context.
     */
    public static View c(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * Rounds the request's image corners by the radius in pixels.
     */
    public static RequestBuilder d(int radius, RequestBuilder builder) {
        return (RequestBuilder) builder.transform(new RoundedCorners(radius));
    }

    public static void m(Context context, int color, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, color));
    }
}

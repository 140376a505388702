/*
 * Turns HTML into styled text with tappable images. fromHtml calls the image getter once for each
 * img tag, and every call returns the same placeholder drawable. The code then collects each image
 * span's source URL, lays a ClickableSpan over each image's range and sets LinkMovementMethod so
 * those spans get the taps.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.R;

/**
 * Shows HTML text. Each image shows as a placeholder that, tapped, reports every image URL of the
 * text and the tapped one's index.
 */
public class RichText extends TextView {

    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> imageUrls, int position);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String html, OnRichTextImageClickListener listener) {
        SpannableStringBuilder text = new SpannableStringBuilder(HtmlCompat.fromHtml(html,
                HtmlCompat.FROM_HTML_MODE_LEGACY, source -> {
                    Drawable image = ContextCompat.getDrawable(getContext(), R.drawable.ic_baseline_image_24);
                    // Without bounds the drawable has an empty area and draws nothing; its
                    // intrinsic size keeps the icon at its natural dimensions.
                    image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
                    return image;
                }, null));
        // The parser adds the image spans in the order of the text.
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        List<String> imageUrls = new ArrayList<>();
        for (ImageSpan image : images)
            imageUrls.add(image.getSource());
        for (int i = 0; i < images.length; i++) {
            // Each span captures its own index. For example, with images a and b, tapping b calls
            // imageClicked([a, b], 1). The listener must be non-null once any image is tapped.
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.imageClicked(imageUrls, position);
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        // Without this movement method the ClickableSpans never receive clicks.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}

/*
 * Runs a ViewPager banner whose pages are built up front from a list of addresses, each starting
 * with the bundled default image. Web addresses are fetched on their own background thread and
 * swapped in on the UI thread when decoding succeeds. A self-reposting runnable advances one page
 * per interval, wrapping to the first; setImageUris and attaching to a window restart it, and
 * detaching stops it.
 */
package com.obdedex.chexian.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obdedex.chexian.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每个地址一页，多于一页时自动翻页。http/https 地址在后台下载；
 * 其他条目（如占位的 "f"）和下载失败的页显示本地默认图。
 */
public class SlideShowView2 extends FrameLayout {

    /**
     * Four seconds between automatic page turns.
     */
    private static final long SLIDE_INTERVAL = 4000;

    private final ViewPager viewPager;
    /**
     * Shared by the adapter and slideRunnable; it is cleared and refilled on every setImageUris
     * call.
     */
    private final List<ImageView> pages = new ArrayList<ImageView>();

    private final Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {
            // With one page or none the runnable does not repost, so rotation stops until it is
            // posted again.
            if (pages.size() > 1) {
                // Wraps past the end: with 3 pages, item 2 goes to (2 + 1) % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
                postDelayed(this, SLIDE_INTERVAL);
            }
        }
    };

    public SlideShowView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the pages with one per entry of uris.
     */
    public void setImageUris(List<String> uris) {
        // Stops any running rotation first so repeated calls never leave two chains posting.
        removeCallbacks(slideRunnable);
        pages.clear();
        for (String uri : uris) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The default stays if the address is not http or https, or if the download fails.
            page.setImageResource(R.drawable.views_banner_default);
            if (uri != null && (uri.startsWith("http://") || uri.startsWith("https://"))) {
                load(page, uri);
            }
            pages.add(page);
        }
        // A new adapter per call makes the pager drop its old pages; each position returns its own
        // prebuilt ImageView, which is why isViewFromObject compares identity.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        postDelayed(slideRunnable, SLIDE_INTERVAL);
    }

    /**
     * Blocking network and decode work run on a new thread per address; the bitmap is posted to
     * the page because views may only be changed on the UI thread.
     */
    private void load(final ImageView page, final String uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(uri).openStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // decodeStream gives null for data it cannot decode, and the page then keeps
                    // its default.
                    if (bitmap != null) {
                        page.post(new Runnable() {
                            @Override
                            public void run() {
                                page.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    // The default image stays on the page.
                }
            }
        }).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps an attach after setImageUris from starting a second chain.
        removeCallbacks(slideRunnable);
        postDelayed(slideRunnable, SLIDE_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the rotation from running while the view is off screen.
        removeCallbacks(slideRunnable);
        super.onDetachedFromWindow();
    }
}

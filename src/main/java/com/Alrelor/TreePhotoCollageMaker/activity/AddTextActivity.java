/*
 * Lets the user choose a speech bubble from a three-column grid and a font from a horizontal bar,
 * with an optional 50-pixel banner ad, then closes with RESULT_OK. Both option lists are built
 * from drawable names looked up at runtime. They are kept in public fields, like isBold and
 * isItalic, so the adapters and listeners handed this activity can reach them. The result carries
 * no data intent. For request code 8, the editor builds its text sticker from AppPrefs.bubbleId
 * and AppPrefs.font.
 */
package com.Alrelor.TreePhotoCollageMaker.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.Alrelor.TreePhotoCollageMaker.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

import unnamed.AdHelper;
import unnamed.BubbleAdapter;
import unnamed.FontAdapter;
import unnamed.IntPair;
import unnamed.TextAdListener;
import unnamed.TextBackListener;
import unnamed.TextDoneListener;

public class AddTextActivity extends AppCompatActivity {

    private AdView bannerAd;
    public ArrayList<IntPair> bubbleItems = new ArrayList<>();
    public ArrayList<Integer> fontThumbIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);

        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.bannerLayout);

        // When AdHelper.canShowAds is false, the banner area is hidden and bannerAd stays null,
        // which onDestroy checks for.
        if (AdHelper.canShowAds(this)){
            bannerLayout.setVisibility(View.VISIBLE);

            bannerAd = new AdView(this.getApplicationContext(),
                    this.getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);

            LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);

            bannerAd.setAdListener(new TextAdListener(this));

            bannerAd.loadAd();

        }else {
            bannerLayout.setVisibility(View.GONE);
        }

        // Grid View
        bubbleItems.clear();
        // Pairs bubble1 to bubble51 with bubble_thumb1 to bubble_thumb51 by index. getIdentifier
        // returns 0 for a name that does not exist, so a missing drawable gives a pair holding 0
        // rather than failing here.
        for (int i = 1; i<=51; i++){
            int bubbleId = getResources().getIdentifier("bubble" + i , "drawable", getPackageName());
            int thumbId = getResources().getIdentifier("bubble_thumb" + i , "drawable", getPackageName());
            bubbleItems.add(new IntPair(bubbleId, thumbId));
        }
        gridRecycler = (RecyclerView) findViewById(R.id.recyclerView);
        gridRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        gridRecycler.setAdapter(new BubbleAdapter(this));

        //Font Bar
        fontThumbIds.clear();
        // Runs from 0 to 37 inclusive, 38 entries named font_thumb0 to font_thumb37, unlike the
        // bubble loop, which starts at 1.
        for (int i = 0; i<= 37; i++){
            int id = getResources().getIdentifier("font_thumb" + i, "drawable", getPackageName());
            fontThumbIds.add(id);
        }
        fontRecycler = (RecyclerView) findViewById(R.id.recyclerViewFont);
        fontRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        fontRecycler.setAdapter(new FontAdapter(this));


        findViewById(R.id.back).setOnClickListener(new TextBackListener(this));

        findViewById(R.id.done).setOnClickListener(new TextDoneListener(this));

    }

    /**
     * Returns RESULT_OK with no intent. That result code is the only thing EditorActivity checks
     * before reading the chosen values from AppPrefs.
     */
    final public void finishWithResult() {

        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    // UI Variables
    private RecyclerView fontRecycler;
    private RecyclerView gridRecycler;

    // Variables
    public boolean isBold = false;
    public boolean isItalic = false;




}

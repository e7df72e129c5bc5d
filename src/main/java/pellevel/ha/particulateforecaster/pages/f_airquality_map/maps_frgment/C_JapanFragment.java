/*
 * Shows a looping series of 17 forecast map frames, fetched by index from a fixed URL prefix, with
 * next and previous buttons, a seek bar and a play/pause animation. Every way of moving sets
 * japanImageNumber and then calls loadContents, which wraps the index, shows the cached bitmap or
 * fetches that one frame, and moves the seek bar. When the page first becomes visible with slot 0
 * still empty, all frames are downloaded into japanArrayBitmaps. Playback is a runnable posted on
 * mHandler, and pausing, hiding the page or lifecycle callbacks remove it.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class C_JapanFragment extends Fragment {

    @BindView(R.id.japanImageView) ImageView japanImageView;
    @BindView(R.id.japanNextButton) ImageView japanNextButton;
    @BindView(R.id.japanPrevButton) ImageView japanPrevButton;
    @BindView(R.id.japanPlayButton) ImageView japanPlayButton;
    @BindView(R.id.japanMapSeekBar) SeekBar japanMapSeekBar;
    @BindView(R.id.progress) ProgressBar progress;

    /**
     * Number of frames; it must equal the length of japanArrayBitmaps, because indices 0 to 16
     * become file names "0.jpg" to "16.jpg".
     */
    private int MaxSize = 17;
    /**
     * Current frame; calJapanImageNum can leave it at -1 or MaxSize until loadContents wraps it.
     */
    private int japanImageNumber = 0;

    /**
     * Set true only when the runnable actually runs, not when play is tapped; initPlayButton and
     * onPause clear it, and the play button reads it to choose between play and pause.
     */
    private boolean isPlayJapanMap = false;
    /**
     * One slot per frame, filled out of order by the asynchronous callbacks of downLoadMapImage.
     */
    private Bitmap[] japanArrayBitmaps = new Bitmap[17];

    private Handler mHandler;

    private String japanMapUrl = "https://s3.ap-northeast-2.amazonaws.com/misemise-appserver-prod/forecast-image/tenki/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_maps_c_japan_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must exist before onResume, because onResume calls initPlayButton, which removes
        // callbacks from this handler.
        mHandler = new Handler();

        // Frame 0 is fetched for display only and is not stored in the array.
        showLoadUrlWithGlide();

        initButtonClick();

        initSeekbar();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Views must already be bound; the manual onResume call resets the play button, and the
        // full download starts only the first time the page is shown.
        if (getView() != null) {
            if (isVisibleToUser) {
                onResume();
                if (bitmapArrayIsEmpty()) downLoadMapImage();
            } else {
                initPlayButton();
            }
        }
    }

    /**
     * Only slot 0 is checked, so a partial download in which frame 0 has arrived counts as loaded.
     */
    public boolean bitmapArrayIsEmpty() {
        return japanArrayBitmaps[0] == null;
    }

    @Override
    public void onResume() {
        super.onResume();
        initPlayButton();
    }

    private void loadContents() {
        // Wraps by exactly one step: Prev from 0 gives -1, which becomes 16, and Next from 16
        // gives 17, which becomes 0.
        if (japanImageNumber == -1) {
            japanImageNumber = MaxSize-1;
        } else if (japanImageNumber == MaxSize) {
            japanImageNumber = 0;
        }

        Bitmap bitmap;
        if ((bitmap = japanArrayBitmaps[japanImageNumber]) != null) {
            japanImageView.setImageBitmap(bitmap);
        } else {
            showLoadUrlWithGlide();
        }

        // SeekBar calls onProgressChanged only when the value changes, so the listener's second
        // loadContents call sets the same progress and the calls end there.
        japanMapSeekBar.setProgress(japanImageNumber);
    }

    private void showLoadUrlWithGlide() {
        // Captured so that a response for a frame the user has already left is dropped in
        // onResourceReady.
        final int requestedNumber = japanImageNumber;
        Glide.with(getActivity()).asBitmap().load(japanMapUrl + requestedNumber + ".jpg")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (requestedNumber == japanImageNumber) japanImageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Starts 17 independent loads with both caches off; each callback fills only its own slot.
     */
    private void downLoadMapImage() {
        for (int i = 0; i < MaxSize; i++) {
            final int finalI = i;
            Glide.with(getActivity()).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .load(japanMapUrl + i + ".jpg").into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    japanArrayBitmaps[finalI] = resource;
                    // The spinner is hidden when frame 16 arrives, whether or not the other frames
                    // have finished.
                    if (finalI == MaxSize-1) progress.setVisibility(View.GONE);
                }
            });
        }
    }

    private void initButtonClick() {
        japanNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calJapanImageNum(1);
                loadContents();
            }
        });

        japanPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calJapanImageNum(-1);
                loadContents();
            }
        });

        // Toggles on isPlayJapanMap, so a second tap made before the first runnable runs starts
        // play again instead of pausing.
        japanPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPlayJapanMap) {
                    initPauseButton();
                } else {
                    initPlayButton();
                }
            }
        });
    }

    private void calJapanImageNum(int num) {
        japanImageNumber = japanImageNumber + num;
    }

    private void initSeekbar() {
        japanMapSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires both for user drags and for setProgress calls from loadContents.
                japanImageNumber = progress;
                loadContents();
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    /**
     * Stops playback and restores the play icon; it is also used by onResume and when the page is
     * hidden.
     */
    private void initPlayButton() {
        isPlayJapanMap = false;
        mHandler.removeCallbacks(runnable);
        japanPlayButton.setImageResource(R.drawable.btn_play);
    }

    private void initPauseButton() {
        // The first step runs as soon as the main loop gets to it, and the next steps are
        // scheduled by the runnable itself.
        mHandler.postDelayed(runnable, 0);
        japanPlayButton.setImageResource(R.drawable.btn_pause);
    }

    /**
     * Each run moves one frame forward and reschedules itself after 450 ms; stepping from 16 gives
     * 17, which loadContents wraps to frame 0, and playback then stops, so playing from frame 5
     * shows frames 6 to 16, then 0.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isPlayJapanMap = true;

            calJapanImageNum(1);

            if (japanImageNumber < MaxSize) {
                loadContents();
                mHandler.postDelayed(this, 450);
            } else {
                loadContents();
                initPlayButton();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        isPlayJapanMap = false;
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnable);
    }
}

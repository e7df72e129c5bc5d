/*
 * Shows a sequence of PM10 and PM25 map frames for a Korea or an Asia region, with step, play and
 * seek controls. Frames download in the background into four 136-slot bitmap arrays, one per
 * region and pollutant; while a needed slot is empty, the frame is loaded straight from its URL
 * into the image views. The region arrives as a MapsActivity.Type event on the application bus,
 * subscribed in onResume and released in onPause. Step buttons, the seek bar and a Handler-driven
 * playback loop all move the current region's index and then call loadContents, which wraps and
 * renders it.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map.maps_frgment;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.pages.d_airquality_map.MapsActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class B_AnyangFragment extends Fragment {
    @BindView(R.id.pm10Image)
    ImageView pm10Image;
    @BindView(R.id.pm25Image)
    ImageView pm25Image;
    @BindView(R.id.anyangNextButton)
    ImageView anyangNextButton;
    @BindView(R.id.anyangPrevButton)
    ImageView anyangPrevButton;
    @BindView(R.id.anyangPlayButton)
    ImageView anyangPlayButton;
    @BindView(R.id.anyangMapSeekBar)
    SeekBar anyangMapSeekBar;
    @BindView(R.id.pm10Progress)
    ProgressBar pm10Progress;
    @BindView(R.id.pm25Progress)
    ProgressBar pm25Progress;

    private Handler mHandler;
    private Disposable koreaOrAsiaDisposable;
    /**
     * True from the first playback step until playback is stopped; it is set inside the runnable,
     * so right after play is pressed it is still false.
     */
    boolean isPlayAnyangMap = false;

    private String BaseAnyangImageUrl = "https://forecast-images.example/forecast-image/an-yang";
    private String koreaPm10Url = BaseAnyangImageUrl + "/korea/pm10/";
    private String koreaPm25Url = BaseAnyangImageUrl + "/korea/pm25/";
    private String asiaPm10Url = BaseAnyangImageUrl + "/asia/pm10/";
    private String asiaPm25Url = BaseAnyangImageUrl + "/asia/pm25/";

    /**
     * Index of the shown frame per region; calImageNumber can push it to -1 or MaxSize, and
     * loadContents wraps those back into 0..MaxSize-1 before use.
     */
    private int koreaImageNumber = 0;
    private int asiaImageNumber = 0;

    private MapsActivity.Type nationType;

    /**
     * Each flag is set once every slot of its array holds a bitmap and is never reset, so a
     * finished region is not downloaded again on later visibility or region events.
     */
    private boolean koreaPm10ImageDownComplete = false;
    private boolean asiaPm10ImageDownComplete = false;
    private boolean koreaPm25ImageDownComplete = false;
    private boolean asiaPm25ImageDownComplete = false;

    /**
     * Frames per region and pollutant: sets the array sizes, the download file numbers 0 to 135
     * and the wrap bounds.
     */
    private int MaxSize = 136;

    private Bitmap[] koreaPm10ArrayBitmaps = new Bitmap[MaxSize];
    private Bitmap[] koreaPm25ArrayBitmaps = new Bitmap[MaxSize];
    private Bitmap[] asiaPm10ArrayBitmaps = new Bitmap[MaxSize];
    private Bitmap[] asiaPm25ArrayBitmaps = new Bitmap[MaxSize];

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_maps_b_anyang_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts on Korea and shows frame 0 straight from its URL; the full frame download begins
        // only from setUserVisibleHint or a region event. The Handler must exist before onResume
        // calls initPlayButton.
        nationType = MapsActivity.Type.KOREA;
        mHandler = new Handler();
        showLoadUrlWithGlide(nationType);
        initButtonClick();
        initSeekbar();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before the view exists, so nothing runs until getView returns one.
        // Becoming visible re-runs onResume and starts the current region's download if either
        // pollutant is incomplete; becoming hidden stops playback.
        if (getView() != null) {
            if (isVisibleToUser) {
                onResume();
                if (nationType == MapsActivity.Type.KOREA) {
                    if (!koreaPm10ImageDownComplete || !koreaPm25ImageDownComplete) {
                        downLoadMapImage(MapsActivity.Type.KOREA);
                    }
                } else {
                    if (!asiaPm10ImageDownComplete || !asiaPm25ImageDownComplete) {
                        downLoadMapImage(MapsActivity.Type.ASIA);
                    }
                }
            } else {
                initPlayButton();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each call replaces the previous subscription in MapsActivity.compositeDisposable.
        observeKoreaOrAsiaButtonClicked();
        initPlayButton();
    }

    /**
     * Replaces the region's two arrays with empty ones, then queues 2 × MaxSize = 272 Glide loads
     * with disk and memory cache both skipped; until the frames return, loadContents falls back to
     * URL loads.
     */
    private void downLoadMapImage(final MapsActivity.Type type) {
        //전체 이미지를 메모리에 저장시켜서 돌린다.
        String asiaPm10Url;
        String asiaPm25Url;

        if (type != MapsActivity.Type.KOREA) {
            asiaPm10Url = this.asiaPm10Url;
            asiaPm25Url = this.asiaPm25Url;

            asiaPm10ArrayBitmaps = new Bitmap[MaxSize];
            asiaPm25ArrayBitmaps = new Bitmap[MaxSize];
        } else {
            asiaPm10Url = koreaPm10Url;
            asiaPm25Url = koreaPm25Url;

            koreaPm10ArrayBitmaps = new Bitmap[MaxSize];
            koreaPm25ArrayBitmaps = new Bitmap[MaxSize];
        }

        for (int i = 0; i < MaxSize; i++) {
            final int finalI = i;

            //dust pm10 image
            Glide.with(getActivity())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .load(asiaPm10Url + String.valueOf(i) + ".jpg")
                    .into(new SimpleTarget<Bitmap>() {
                        // Each result lands in its own slot through finalI, so arrival order does
                        // not matter; the callback that fills the last empty slot sets the flag. A
                        // frame that never arrives leaves its slot null and the flag false, so the
                        // region is fetched again on the next visible or region event.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (type != MapsActivity.Type.KOREA) {
                                asiaPm10ArrayBitmaps[finalI] = resource;

                                if (isAllLoaded(asiaPm10ArrayBitmaps)) {
                                    asiaPm10ImageDownComplete = true;
                                }
                            } else {
                                koreaPm10ArrayBitmaps[finalI] = resource;

                                if (isAllLoaded(koreaPm10ArrayBitmaps)) {
                                    koreaPm10ImageDownComplete = true;
                                }
                            }
                        }
                    });

            //dust pm25 image
            Glide.with(getActivity())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .load(asiaPm25Url + String.valueOf(i) + ".jpg")
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (type != MapsActivity.Type.KOREA) {
                                asiaPm25ArrayBitmaps[finalI] = resource;
                                if (isAllLoaded(asiaPm25ArrayBitmaps)) {
                                    asiaPm25ImageDownComplete = true;
                                }
                            } else {
                                koreaPm25ArrayBitmaps[finalI] = resource;
                                if (isAllLoaded(koreaPm25ArrayBitmaps)) {
                                    koreaPm25ImageDownComplete = true;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Returns false at the first empty slot, so it is true only once every frame in the array has
     * arrived.
     */
    private boolean isAllLoaded(Bitmap[] bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null) {
                return false;
            }
        }
        return true;
    }

    private void loadContents() {
        switch (nationType) {
            case KOREA:
                // Steps and playback can leave the index one past either end; -1 wraps to 135 and
                // 136 to 0, so Prev on frame 0 shows frame 135.
                if (koreaImageNumber == -1) {
                    koreaImageNumber = MaxSize - 1;
                } else if (koreaImageNumber == MaxSize) {
                    koreaImageNumber = 0;
                }

                // The arrays are used only when both pollutant frames are cached; otherwise the
                // same index is loaded from its URL so the view still updates during the download.
                if (koreaPm10ArrayBitmaps[koreaImageNumber] != null && koreaPm25ArrayBitmaps[koreaImageNumber] != null) {
                    pm10Image.setImageBitmap(koreaPm10ArrayBitmaps[koreaImageNumber]);
                    pm25Image.setImageBitmap(koreaPm25ArrayBitmaps[koreaImageNumber]);
                } else {
                    showLoadUrlWithGlide(MapsActivity.Type.KOREA);
                }
                break;
            case ASIA:
                if (asiaImageNumber == -1) {
                    asiaImageNumber = MaxSize - 1;
                } else if (asiaImageNumber == MaxSize) {
                    asiaImageNumber = 0;
                }

                if (asiaPm10ArrayBitmaps[asiaImageNumber] != null && asiaPm25ArrayBitmaps[asiaImageNumber] != null) {
                    pm10Image.setImageBitmap(asiaPm10ArrayBitmaps[asiaImageNumber]);
                    pm25Image.setImageBitmap(asiaPm25ArrayBitmaps[asiaImageNumber]);
                } else {
                    showLoadUrlWithGlide(MapsActivity.Type.ASIA);
                }
                break;
            default:
                showLoadUrlWithGlide(MapsActivity.Type.KOREA);
                break;
        }

        // setProgress calls onProgressChanged only when the value changes, so after a button step
        // the listener renders the same frame once more and stops, as its own setProgress repeats
        // the value.
        if (nationType == MapsActivity.Type.KOREA) {
            anyangMapSeekBar.setProgress(koreaImageNumber);
        } else {
            anyangMapSeekBar.setProgress(asiaImageNumber);
        }
    }

    /**
     * Loads one frame per pollutant from its URL straight into the image views, using the index of
     * the region passed in rather than nationType; disk caching is off, but the memory cache is
     * not skipped here.
     */
    private void showLoadUrlWithGlide(MapsActivity.Type nationType) {
        String pM10Urls = koreaPm10Url;
        String pM25Urls = koreaPm25Url;
        int imageNumbers = koreaImageNumber;

        if (nationType != MapsActivity.Type.KOREA) {
            pM10Urls = asiaPm10Url;
            pM25Urls = asiaPm25Url;
            imageNumbers = asiaImageNumber;
        }

        Glide.with(getActivity())
                .asBitmap()
                .load(pM10Urls + String.valueOf(imageNumbers) + ".jpg")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(pm10Image);

        Glide.with(getActivity())
                .asBitmap()
                .load(pM25Urls + String.valueOf(imageNumbers) + ".jpg")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(pm25Image);
    }

    private void initButtonClick() {
        anyangNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calImageNumber(1);
                loadContents();
            }
        });

        anyangPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calImageNumber(-1);
                loadContents();
            }
        });

        anyangPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPlayAnyangMap) {
                    initPauseButton();
                } else {
                    initPlayButton();
                }
            }
        });
    }

    /**
     * Adds num to the current region's index with no bounds check; callers follow with
     * loadContents, which wraps the result.
     */
    private void calImageNumber(int num) {
        if (nationType == MapsActivity.Type.KOREA) {
            koreaImageNumber = koreaImageNumber + num;
        } else {
            asiaImageNumber = asiaImageNumber + num;
        }
    }

    private void initSeekbar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            anyangMapSeekBar.setThumb(ContextCompat.getDrawable(getActivity(), R.drawable.black_thumb_drawable));
        }

        anyangMapSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Moving the bar, by touch or by setProgress, writes the progress into the current
                // region's index and renders it.
                if (nationType == MapsActivity.Type.KOREA) {
                    koreaImageNumber = progress;
                } else {
                    asiaImageNumber = progress;
                }

                loadContents();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Stops playback by clearing the flag, cancelling any pending step and restoring the play
     * icon; used on hide, on resume, on a region change and when a run ends.
     */
    private void initPlayButton() {
        isPlayAnyangMap = false;
        mHandler.removeCallbacks(runnable);
        anyangPlayButton.setImageResource(R.drawable.btn_play);
    }

    private void initPauseButton() {
        // The first step is posted with no delay and each later one 100 ms after the previous, so
        // playback shows about ten frames a second.
        mHandler.postDelayed(runnable, 0);
        anyangPlayButton.setImageResource(R.drawable.btn_pause);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isPlayAnyangMap = true;
            int imageNumber;

            if (nationType == MapsActivity.Type.KOREA) {
                imageNumber = koreaImageNumber;
            } else {
                imageNumber = asiaImageNumber;
            }

            calImageNumber(1);

            // The test uses the index from before the increment, so playback runs through frame
            // 135 and ends on the step that wraps 135 to 0; starting at 130 it shows 131 to 135,
            // then 0, and stops.
            if (imageNumber < MaxSize - 1) {
                loadContents();
                mHandler.postDelayed(this, 100);
            } else {
                loadContents();
                initPlayButton();
            }
        }
    };


    /**
     * Each region event stops playback, starts the region's download if incomplete and shows the
     * frame at the old index from its URL, then resets both indices to 0 and renders frame 0.
     */
    private void observeKoreaOrAsiaButtonClicked() {
        // remove disposes the old subscription as well as dropping it from the shared container.
        if (koreaOrAsiaDisposable != null) {
            MapsActivity.compositeDisposable.remove(koreaOrAsiaDisposable);
        }
        MapsActivity.compositeDisposable.add(koreaOrAsiaDisposable = MiseMiseApplication.rxBus.filteredObservable(MapsActivity.Type.class)
                .subscribe(new Consumer<MapsActivity.Type>() {
                    @Override
                    public void accept(MapsActivity.Type type) throws Exception {
                        nationType = type;
                        initPlayButton();
                        if (type == MapsActivity.Type.KOREA) {
                            if (!koreaPm10ImageDownComplete || !koreaPm25ImageDownComplete) {
                                downLoadMapImage(MapsActivity.Type.KOREA);
                                // Clearing the images first keeps the previous region's frames off
                                // screen while the new ones load.
                                pm10Image.setImageBitmap(null);
                                pm25Image.setImageBitmap(null);
                                showLoadUrlWithGlide(type);
                            }
                        } else {
                            if (!asiaPm10ImageDownComplete || !asiaPm25ImageDownComplete) {
                                downLoadMapImage(MapsActivity.Type.ASIA);
                                pm10Image.setImageBitmap(null);
                                pm25Image.setImageBitmap(null);
                                showLoadUrlWithGlide(type);
                            }
                        }

                        // Both indices reset, not only the new region's, so switching back to a
                        // region also starts at frame 0.
                        koreaImageNumber = 0;
                        asiaImageNumber = 0;
                        loadContents();
                    }
                }));


    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume re-subscribing, so a paused fragment neither steps frames nor reacts
        // to region events.
        isPlayAnyangMap = false;
        mHandler.removeCallbacks(runnable);
        if (koreaOrAsiaDisposable != null) {
            MapsActivity.compositeDisposable.remove(koreaOrAsiaDisposable);
            koreaOrAsiaDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any queued playback step so none runs after the fragment is destroyed.
        mHandler.removeCallbacks(runnable);
    }
}

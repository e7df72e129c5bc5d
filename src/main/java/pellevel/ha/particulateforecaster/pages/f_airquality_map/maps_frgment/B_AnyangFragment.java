/*
 * Shows a pair of PM10 and PM2.5 forecast map images for either a Korea or an Asia region, and
 * lets the user step through numbered frames with buttons, a seek bar or timed playback. On start
 * it asks a repository for the frame count, then sizes four bitmap arrays and shows the current
 * frame. Frames are fetched with Glide into those arrays in the background; until a frame's pair
 * is cached, that frame is loaded straight into the image views instead. The active region and its
 * frame counter are shared state, and a region event from the application bus switches the region,
 * resets both counters and starts downloading. Indexes are wrapped into range only when a frame is
 * displayed, so every display path goes through getCurrentImageNumber.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.network.d_airquality_map.MapRepository;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MapsActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class B_AnyangFragment extends Fragment {

    @BindView(R.id.pm10Image) ImageView pm10Image;
    @BindView(R.id.pm25Image) ImageView pm25Image;

    @BindView(R.id.anyangNextButton) ImageView anyangNextButton;
    @BindView(R.id.anyangPrevButton) ImageView anyangPrevButton;
    @BindView(R.id.anyangPlayButton) ImageView anyangPlayButton;
    /**
     * Set true by the playback runnable on its first run rather than by the play button, and set
     * back to false whenever playback stops; the play button reads it to choose between starting
     * and stopping.
     */
    boolean isPlayAnyangMap = false;
    @BindView(R.id.anyangMapSeekBar) SeekBar anyangMapSeekBar;

    @BindView(R.id.pm10Progress) ProgressBar pm10Progress;
    @BindView(R.id.pm25Progress) ProgressBar pm25Progress;

    private Handler mHandler;
    private Disposable koreaOrAsiaDisposable;
    private MapsActivity.Type nationType;

    /**
     * One slot per frame index, allocated in initializeAndStart and reallocated per region by
     * resetArraysForType; these stay null until the frame count request finishes, which
     * shouldLoadFromNetwork allows for.
     */
    private Bitmap[] koreaPm10ArrayBitmaps;
    private Bitmap[] koreaPm25ArrayBitmaps;
    private Bitmap[] asiaPm10ArrayBitmaps;
    private Bitmap[] asiaPm25ArrayBitmaps;

    private String BaseAnyangImageUrl = "https://cdn.example/forecast-image/air-korea";

    private String koreaPm10Url = BaseAnyangImageUrl + "/pm10/korea/";
    private String koreaPm25Url = BaseAnyangImageUrl + "/pm25/korea/";
    private String asiaPm10Url = BaseAnyangImageUrl + "/pm10/asia/";
    private String asiaPm25Url = BaseAnyangImageUrl + "/pm25/asia/";

    private String imageFileExtensionName = ".jpg";
    /**
     * Frame counters kept per region; they can briefly sit one past either end, since
     * calImageNumber and the seek bar write them unchecked and getCurrentImageNumber wraps them
     * later.
     */
    private int koreaImageNumber = 0;
    private int asiaImageNumber = 0;

    /**
     * Set true once every slot of the matching array holds a bitmap; nothing in this class sets
     * them back to false, so a region marked complete is not downloaded again here.
     */
    private boolean koreaPm10ImageDownComplete = false;
    private boolean asiaPm10ImageDownComplete = false;
    private boolean koreaPm25ImageDownComplete = false;
    private boolean asiaPm25ImageDownComplete = false;

    /**
     * Frames per region, kept whenever the remote value can't be read; frame URLs run from index 0
     * to MaxSize - 1.
     */
    private int MaxSize = 36; // Anyang map image maximum

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.d_maps_b_anyang_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Korea is the starting region until a bus event says otherwise.
        nationType = MapsActivity.Type.KOREA;
        mHandler = new Handler();
        
        // 동적으로 MaxSize 가져오기
        fetchMaxSizeFromJson();
        // fetchMaxSizeFromJson returns before its request finishes, so these listeners are live
        // before initializeAndStart sets the arrays and the final seek bar maximum.
        initButtonClick();
        initSeekbar();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {   
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            if (isVisibleToUser) {
                // Called directly so the bus subscription is renewed and playback reset when the
                // page becomes visible; onResume disposes any earlier subscription first, so
                // repeated calls don't stack.
                onResume();

                if (nationType == MapsActivity.Type.KOREA) {
                    if (!(koreaPm10ImageDownComplete && koreaPm25ImageDownComplete)) {
                        // Korea pm10 or pm25 image is not down completely
                        downLoadMapImage(MapsActivity.Type.KOREA);
                    }
                } else {
                    if (!(asiaPm10ImageDownComplete && asiaPm25ImageDownComplete)) {
                        // Asia pm10 or pm25 image is not down completely
                        downLoadMapImage(MapsActivity.Type.ASIA);
                    }
                }
            } else {
                // Leaving the page stops playback.
                initPlayButton();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        observeKoreaOrAsiaButtonClicked();
        initPlayButton();
    }

    /**
     * data.json에서 동적으로 lastIndex를 가져와 MaxSize 설정
     */
    private void fetchMaxSizeFromJson() {
        MapsActivity.compositeDisposable.add(
                new MapRepository()
                        .getForecastDataInfo()
                        .doOnError(error -> Log.e("B_AnyangFragment", "Error fetching data.json", error))
                        .subscribe(response -> {
                            // Only a successful response with a body is read; any other response
                            // falls through with the current MaxSize.
                            if (response.isSuccessful() && response.body() != null) {
                                try {
                                    // A missing key or a non-numeric value throws here and is
                                    // caught below, leaving MaxSize as it was.
                                    MaxSize = response.body().get("lastIndex").getAsInt();
                                } catch (Exception e) {
                                    Log.e("B_AnyangFragment", "Error parsing JSON", e);
                                    // 실패 시 기존 값 유지
                                }
                            }
                            // 초기화 진행 (성공/실패 무관)
                            initializeAndStart();
                        }, throwable -> {
                            Log.e("B_AnyangFragment", "Network error", throwable);
                            // 실패 시 기존 값으로 초기화 진행
                            initializeAndStart();
                        })
        );
    }

    /**
     * MaxSize 설정 후 초기화 및 시작
     */
    private void initializeAndStart() {
        // MaxSize를 넘는 카운터는 0으로 되돌려 IndexOutOfBounds를 방지
        if (koreaImageNumber >= MaxSize) koreaImageNumber = 0;
        // With MaxSize shrinking from 36 to 24, a counter at 30 goes back to 0 rather than being
        // clamped to 23.
        if (asiaImageNumber >= MaxSize) asiaImageNumber = 0;
        
        // Fresh arrays drop any bitmaps already stored, so frames are fetched again on demand
        // through loadContents.
        initializeArrays();
        // Progress runs from 0 to MaxSize - 1, matching frame indexes; with 36 frames the maximum
        // is 35.
        anyangMapSeekBar.setMax(MaxSize - 1);
        
        // 첫 번째 이미지 로드
        showLoadUrlWithGlide(nationType);
        
        // 초기 상태 로그
        Log.d("B_AnyangFragment", "initializeAndStart: MaxSize=" + MaxSize + ", koreaImageNumber=" + koreaImageNumber + ", asiaImageNumber=" + asiaImageNumber);
    }

    /**
     * MaxSize로 Bitmap 배열 초기화
     */
    private void initializeArrays() {
        koreaPm10ArrayBitmaps = new Bitmap[MaxSize];
        koreaPm25ArrayBitmaps = new Bitmap[MaxSize];
        asiaPm10ArrayBitmaps = new Bitmap[MaxSize];
        asiaPm25ArrayBitmaps = new Bitmap[MaxSize];
    }

    /**
     * Fetches every frame of both pollutants for one region; with MaxSize 36 this issues 72 Glide
     * requests, for 0.jpg through 35.jpg under each base path. Results arrive in any order and are
     * stored by index.
     */
    private void downLoadMapImage(MapsActivity.Type type) {
        final String[] urls = getImageUrls(type);
        final String BasePm10Url = urls[0];
        final String BasePm25Url = urls[1];

        // Because the arrays start empty, completion is judged only on the results of this round.
        resetArraysForType(type);

        for (int i = 0; i < MaxSize; i++) {
            loadImageWithGlide(BasePm10Url + i + imageFileExtensionName, type, i, true);
            loadImageWithGlide(BasePm25Url + i + imageFileExtensionName, type, i, false);
        }
    }

    private String[] getImageUrls(MapsActivity.Type type) {
        return type == MapsActivity.Type.KOREA ?
                new String[]{koreaPm10Url, koreaPm25Url} :
                new String[]{asiaPm10Url, asiaPm25Url};
    }

    private void resetArraysForType(MapsActivity.Type type) {
        if (type == MapsActivity.Type.KOREA) {
            koreaPm10ArrayBitmaps = new Bitmap[MaxSize];
            koreaPm25ArrayBitmaps = new Bitmap[MaxSize];
        } else {
            asiaPm10ArrayBitmaps = new Bitmap[MaxSize];
            asiaPm25ArrayBitmaps = new Bitmap[MaxSize];
        }
    }

    /**
     * Neither the disk nor the memory cache is used, so each call goes to the network; only
     * onResourceReady is handled, so a frame that doesn't load leaves its slot null and the
     * region's flag false.
     */
    private void loadImageWithGlide(String url, MapsActivity.Type type, int index, boolean isPm10) {
        Glide.with(getActivity())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        setBitmapToArray(resource, type, index, isPm10);
                        checkImageDownloadComplete(type, isPm10);
                    }
                });
    }

    private void setBitmapToArray(Bitmap bitmap, MapsActivity.Type type, int index, boolean isPm10) {
        Bitmap[] target = type == MapsActivity.Type.KOREA ? (isPm10 ? koreaPm10ArrayBitmaps : koreaPm25ArrayBitmaps) : (isPm10 ? asiaPm10ArrayBitmaps : asiaPm25ArrayBitmaps);
        // The arrays may have been replaced or resized by a later reset or by initializeAndStart
        // while the request was running; an index beyond the current length is dropped instead of
        // throwing.
        if (target == null || index >= target.length) return;
        if (type == MapsActivity.Type.KOREA) {
            if (isPm10) {
                koreaPm10ArrayBitmaps[index] = bitmap;
            } else {
                koreaPm25ArrayBitmaps[index] = bitmap;
            }
        } else {
            if (isPm10) {
                asiaPm10ArrayBitmaps[index] = bitmap;
            } else {
                asiaPm25ArrayBitmaps[index] = bitmap;
            }
        }
    }

    /**
     * Only the array of the pollutant that just arrived is scanned, once per arrival; with 36
     * frames that is up to 36 null checks each time.
     */
    private void checkImageDownloadComplete(MapsActivity.Type type, boolean isPm10) {
        if (type == MapsActivity.Type.KOREA) {
            if (isPm10 && isFullyLoaded(koreaPm10ArrayBitmaps)) {
                koreaPm10ImageDownComplete = true;
            } else if (!isPm10 && isFullyLoaded(koreaPm25ArrayBitmaps)) {
                koreaPm25ImageDownComplete = true;
            }
        } else {
            if (isPm10 && isFullyLoaded(asiaPm10ArrayBitmaps)) {
                asiaPm10ImageDownComplete = true;
            } else if (!isPm10 && isFullyLoaded(asiaPm25ArrayBitmaps)) {
                asiaPm25ImageDownComplete = true;
            }
        }
    }

    private boolean isFullyLoaded(Bitmap[] bitmaps) {
        // The length check against MaxSize makes an array sized for an older frame count count as
        // incomplete.
        if (bitmaps == null || bitmaps.length != MaxSize) return false;
        for (Bitmap b : bitmaps) {
            if (b == null) return false;
        }
        return true;
    }

    /**
     * Shared by the buttons, the seek bar and playback: wraps the counter, shows the cached pair
     * if both bitmaps exist, otherwise loads the frame straight from the network, then moves the
     * seek bar.
     */
    private void loadContents() {
        int currentImageNumber = getCurrentImageNumber();

        if (shouldLoadFromNetwork(currentImageNumber)) {
            showLoadUrlWithGlide(nationType);
        } else {
            setBitmapsToImageViews(currentImageNumber);
        }

        // Progress set here reaches the listener with fromUser false, so loadContents is not
        // called again.
        anyangMapSeekBar.setProgress(currentImageNumber);
    }

    /**
     * Wraps by one step only: -1 becomes MaxSize - 1 and MaxSize becomes 0, so with 36 frames
     * stepping back from 0 lands on 35. Any larger value also becomes 0. The corrected value is
     * written back to the active region's counter.
     */
    private int getCurrentImageNumber() {
        int imageNumber = nationType == MapsActivity.Type.KOREA ? koreaImageNumber : asiaImageNumber;
        // Normalize always clamp to valid index range
        int norm = imageNumber;
        if (norm < 0) {
            norm = MaxSize - 1;
        } else if (norm >= MaxSize) {
            norm = 0;
        }
        if (nationType == MapsActivity.Type.KOREA) {
            koreaImageNumber = norm;
        } else {
            asiaImageNumber = norm;
        }
        
        // 디버깅: imageNumber가 변경되었으면 로그 출력
        if (imageNumber != norm) {
            Log.d("B_AnyangFragment", "getCurrentImageNumber: corrected " + imageNumber + " -> " + norm + ", MaxSize=" + MaxSize);
        }
        
        return norm;
    }

    /**
     * Expects an index already wrapped by getCurrentImageNumber; the null checks cover arrays not
     * yet allocated and frames not yet downloaded.
     */
    private boolean shouldLoadFromNetwork(int imageNumber) {
        if (nationType == MapsActivity.Type.KOREA) {
            return koreaPm10ArrayBitmaps == null || koreaPm25ArrayBitmaps == null || koreaPm10ArrayBitmaps[imageNumber] == null || koreaPm25ArrayBitmaps[imageNumber] == null;
        } else {
            return asiaPm10ArrayBitmaps == null || asiaPm25ArrayBitmaps == null || asiaPm10ArrayBitmaps[imageNumber] == null || asiaPm25ArrayBitmaps[imageNumber] == null;
        }
    }

    /**
     * Reached only when both bitmaps exist, so the spinners can be hidden at once.
     */
    private void setBitmapsToImageViews(int imageNumber) {
        if (nationType == MapsActivity.Type.KOREA) {
            pm10Image.setImageBitmap(koreaPm10ArrayBitmaps[imageNumber]);
            pm25Image.setImageBitmap(koreaPm25ArrayBitmaps[imageNumber]);
        } else {
            pm10Image.setImageBitmap(asiaPm10ArrayBitmaps[imageNumber]);
            pm25Image.setImageBitmap(asiaPm25ArrayBitmaps[imageNumber]);
        }
        pm10Progress.setVisibility(View.GONE);
        pm25Progress.setVisibility(View.GONE);
    }

    // 현재 번호의 이미지를 배열에 저장하지 않고 바로 화면에 불러온다
    private void showLoadUrlWithGlide(MapsActivity.Type nationType) {
        // The parameter picks the URL bases, while the frame index comes from the field nationType
        // through getCurrentImageNumber.
        final String[] urls = getImageUrls(nationType);
        int num = getCurrentImageNumber();

        // Each spinner is hidden by its own callback, so the two images can appear independently.
        pm10Progress.setVisibility(View.VISIBLE);
        pm25Progress.setVisibility(View.VISIBLE);

        // pm10 Image loading
        Glide.with(getActivity())
                .asBitmap()
                .load(urls[0] + num + imageFileExtensionName)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        pm10Image.setImageBitmap(resource);
                        pm10Progress.setVisibility(View.GONE);
                    }
                });

        // pm25 Image loading
        Glide.with(getActivity())
                .asBitmap()
                .load(urls[1] + num + imageFileExtensionName)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        pm25Image.setImageBitmap(resource);
                        pm25Progress.setVisibility(View.GONE);
                    }
                });
    }

    /// button click event ///
    private void initButtonClick() {
        // Next and previous change the counter by one without bounds; loadContents then wraps it,
        // so Next on the last frame goes to 0.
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
                // Tapping while stopped starts playback; tapping while playing stops it.
                if (!isPlayAnyangMap) {
                    initPauseButton();
                } else {
                    initPlayButton();
                }
            }
        });
    }

    // calculate Image number
    private void calImageNumber(int nextimage) {
        // nextimage 1은 다음 그림으로 앞으로, -1은 이전그림으로 뒤로

        int cnt = nationType == MapsActivity.Type.KOREA ? koreaImageNumber : asiaImageNumber;
        // No range check here; getCurrentImageNumber wraps the value on the next display.
        if (nationType == MapsActivity.Type.KOREA) koreaImageNumber += nextimage;
        else asiaImageNumber += nextimage;
        
        // 디버깅: 숫자 변화 로그
        Log.d("B_AnyangFragment", "calImageNumber: " + cnt + " -> " + (nationType == MapsActivity.Type.KOREA ? koreaImageNumber : asiaImageNumber) + " (+" + nextimage + "), MaxSize=" + MaxSize);
    }

    private void initSeekbar() {
        // Set again in initializeAndStart once the remote frame count is known.
        anyangMapSeekBar.setMax(MaxSize - 1);
        anyangMapSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the counter, since loadContents sets the progress itself.
                if (fromUser) {
                    if(nationType == MapsActivity.Type.KOREA) {
                    	koreaImageNumber = progress;
                    } else {
                    	asiaImageNumber = progress;
                    }
                    loadContents();
                }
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
     * Resets the flag, cancels any queued playback step and restores the play icon; with nothing
     * queued the removal does nothing.
     */
    private void initPlayButton() {
        isPlayAnyangMap = false;
        mHandler.removeCallbacks(runnable);
        anyangPlayButton.setImageResource(R.drawable.btn_play);
    }

    private void initPauseButton() {
        // Posted with no delay, so the first step runs on the next handler turn; the runnable
        // itself sets isPlayAnyangMap.
        mHandler.postDelayed(runnable, 0);
        anyangPlayButton.setImageResource(R.drawable.btn_pause);
    }

    // 재생 중 100ms마다 다음 이미지로 넘기고, 마지막 이미지에서 멈춘다
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isPlayAnyangMap = true;
            int num = nationType == MapsActivity.Type.KOREA ? koreaImageNumber : asiaImageNumber;
            calImageNumber(1);
            // Playback stops on the last frame. With 36 frames, starting at 0 it shows 1 through
            // 35 in 100 ms steps and stops at 35; started on 35, the step wraps to 0 and playback
            // runs through again.
            if (getCurrentImageNumber() < MaxSize - 1) {
                loadContents();

                // Re-posts itself; the chain ends only in the else branch below or when
                // initPlayButton, onPause or onDestroy removes the callback.
                mHandler.postDelayed(this, 100);
            } else {
                loadContents();
                initPlayButton();
            }
        }
    };

    private void observeKoreaOrAsiaButtonClicked() {
        // When the '아시아지도' or '한국지도' button is clicked
        if (koreaOrAsiaDisposable != null) koreaOrAsiaDisposable.dispose();
        // Listens for region selections published as MapsActivity.Type on the application bus.
        koreaOrAsiaDisposable = MiseMiseApplication.Companion.bus().filteredObservable(MapsActivity.Type.class).subscribe(new Consumer<MapsActivity.Type>() {
            @Override
            public void accept(MapsActivity.Type type) throws Exception {
                nationType = type;
                // Playback stops before the switch, so a running chain does not advance the new
                // region's counter.
                initPlayButton();

                if (type == MapsActivity.Type.KOREA) {
                    boolean mapImageDownloadComplete = koreaPm10ImageDownComplete && koreaPm25ImageDownComplete;
                    // Starts the full download, and meanwhile clears the views and loads the
                    // current frame directly so something shows before the arrays fill.
                    if (!mapImageDownloadComplete) {
                        downLoadMapImage(MapsActivity.Type.KOREA);
                        pm10Image.setImageBitmap(null);
                        pm25Image.setImageBitmap(null);
                        pm10Progress.setVisibility(View.VISIBLE);
                        pm25Progress.setVisibility(View.VISIBLE);
                        showLoadUrlWithGlide(type);
                    }
                } else {
                    boolean mapImageDownloadComplete = asiaPm10ImageDownComplete && asiaPm25ImageDownComplete;
                    if (!mapImageDownloadComplete) {
                        downLoadMapImage(MapsActivity.Type.ASIA);
                        pm10Image.setImageBitmap(null);
                        pm25Image.setImageBitmap(null);
                        pm10Progress.setVisibility(View.VISIBLE);
                        pm25Progress.setVisibility(View.VISIBLE);
                        showLoadUrlWithGlide(type);
                    }
                }

                // Both regions restart at frame 0 on any event, even when the region is unchanged.
                koreaImageNumber = 0;
                asiaImageNumber = 0;

                loadContents();
         	}
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback and the bus subscription end with the pause; onResume or a visible hint sets
        // them up again.
        isPlayAnyangMap = false;
        mHandler.removeCallbacks(runnable);
        if (koreaOrAsiaDisposable != null) koreaOrAsiaDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any step still queued, so no playback step runs after destruction.
        mHandler.removeCallbacks(runnable);
    }
}

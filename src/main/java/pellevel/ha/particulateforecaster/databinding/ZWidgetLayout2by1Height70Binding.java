package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

/**
 * @type pellevel/ha/particulateforecaster/databinding/ZWidgetLayout2by1Height70Binding
 * @description z_widget_layout_2by1_height_70 레이아웃에 대한 뷰 바인딩 클래스입니다.
 * 2x1 크기의 높이 70 위젯 레이아웃에 접근하기 위한 객체입니다.
 */
public final class ZWidgetLayout2by1Height70Binding implements ViewBinding {

    /**
     * @field rootView
     * @description 최상위 레이아웃 (RelativeLayout)
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * @field backgroundLocationPermissionWarningLayout
     * @description 권한 경고 레이아웃
     */
    @NonNull
    public final LinearLayout backgroundLocationPermissionWarningLayout;

    /**
     * @field backgroundLocationPermissionWarningRefresh
     * @description 권한 경고 새로고침 버튼
     */
    @NonNull
    public final ImageButton backgroundLocationPermissionWarningRefresh;

    /**
     * @field backgroundLocationPermissionWarningText
     * @description 권한 경고 텍스트
     */
    @NonNull
    public final TextView backgroundLocationPermissionWarningText;

    /**
     * @field locationName
     * @description 위치 이름 텍스트
     */
    @NonNull
    public final TextView locationName;

    /**
     * @field pleaseAddWidgetAgainLayout
     * @description 위젯 재추가 안내 레이아웃
     */
    @NonNull
    public final LinearLayout pleaseAddWidgetAgainLayout;

    /**
     * @field pleaseBackgroundLocationPermissionWarningLayout
     * @description 백그라운드 위치 권한 경고 레이아웃
     */
    @NonNull
    public final LinearLayout pleaseBackgroundLocationPermissionWarningLayout;

    /**
     * @field pleaseIgnoreToDataSaverMode
     * @description 데이터 절약 모드 무시 안내 레이아웃
     */
    @NonNull
    public final LinearLayout pleaseIgnoreToDataSaverMode;

    /**
     * @field pleasePutOurAppToWhitelistLayout
     * @description 앱 화이트리스트 등록 안내 레이아웃
     */
    @NonNull
    public final LinearLayout pleasePutOurAppToWhitelistLayout;

    /**
     * @field pleaseTurnOnAllowBackgroundActivity
     * @description 백그라운드 액티비티 허용 안내 레이아웃
     */
    @NonNull
    public final LinearLayout pleaseTurnOnAllowBackgroundActivity;

    /**
     * @field pleaseTurnOnGpsServiceLayout
     * @description GPS/위치 서비스 켜기 안내 레이아웃
     */
    @NonNull
    public final LinearLayout pleaseTurnOnGpsServiceLayout;

    /**
     * @field pleaseTurnOnGpsServiceText
     * @description GPS/위치 서비스 켜기 안내 텍스트
     */
    @NonNull
    public final TextView pleaseTurnOnGpsServiceText;

    /**
     * @field pm10Icon
     * @description PM10 아이콘 이미지
     */
    @NonNull
    public final ImageView pm10Icon;

    /**
     * @field pm10InfoLayout
     * @description PM10 정보 표시 레이아웃
     */
    @NonNull
    public final LinearLayout pm10InfoLayout;

    /**
     * @field pm10Status
     * @description PM10 상태 텍스트
     */
    @NonNull
    public final TextView pm10Status;

    /**
     * @field pm10Title
     * @description PM10 제목 텍스트
     */
    @NonNull
    public final TextView pm10Title;

    /**
     * @field pm10Value
     * @description PM10 수치 텍스트
     */
    @NonNull
    public final TextView pm10Value;

    /**
     * @field pm10pm25Layout
     * @description PM10/PM2.5 정보를 담는 레이아웃
     */
    @NonNull
    public final LinearLayout pm10pm25Layout;

    /**
     * @field pm25Icon
     * @description PM2.5 아이콘 이미지
     */
    @NonNull
    public final ImageView pm25Icon;

    /**
     * @field pm25InfoLayout
     * @description PM2.5 정보 표시 레이아웃
     */
    @NonNull
    public final LinearLayout pm25InfoLayout;

    /**
     * @field pm25Status
     * @description PM2.5 상태 텍스트
     */
    @NonNull
    public final TextView pm25Status;

    /**
     * @field pm25Title
     * @description PM2.5 제목 텍스트
     */
    @NonNull
    public final TextView pm25Title;

    /**
     * @field pm25Value
     * @description PM2.5 수치 텍스트
     */
    @NonNull
    public final TextView pm25Value;

    /**
     * @field progressBarLayout
     * @description 로딩 프로그레스바 레이아웃
     */
    @NonNull
    public final LinearLayout progressBarLayout;

    /**
     * @field refresh
     * @description 새로고침 버튼
     */
    @NonNull
    public final ImageButton refresh;

    /**
     * @field setting
     * @description 설정 버튼
     */
    @NonNull
    public final ImageButton setting;

    /**
     * @field testImageView
     * @description 테스트용 이미지 뷰
     */
    @NonNull
    public final ImageView testImageView;

    /**
     * @field updateAvailableLayout
     * @description 업데이트 가능 안내 레이아웃
     */
    @NonNull
    public final LinearLayout updateAvailableLayout;

    /**
     * @field updateTime
     * @description 마지막 업데이트 시간 텍스트
     */
    @NonNull
    public final TextView updateTime;

    /**
     * @field widgetLayout
     * @description 메인 위젯 레이아웃
     */
    @NonNull
    public final LinearLayout widgetLayout;

    /**
     * @constructor
     * @description 생성자
     * @param rootView             최상위 레이아웃
     * @param backgroundLocationPermissionWarningLayout 권한 경고 레이아웃
     * @param backgroundLocationPermissionWarningRefresh 권한 경고 새로고침 버튼
     * @param backgroundLocationPermissionWarningText 권한 경고 텍스트
     * @param locationName         위치 이름 텍스트
     * @param pleaseAddWidgetAgainLayout 위젯 재추가 안내 레이아웃
     * @param pleaseBackgroundLocationPermissionWarningLayout 백그라운드 위치 권한 경고 레이아웃
     * @param pleaseIgnoreToDataSaverMode 데이터 절약 모드 무시 안내 레이아웃
     * @param pleasePutOurAppToWhitelistLayout 앱 화이트리스트 등록 안내 레이아웃
     * @param pleaseTurnOnAllowBackgroundActivity 백그라운드 액티비티 허용 안내 레이아웃
     * @param pleaseTurnOnGpsServiceLayout GPS/위치 서비스 켜기 안내 레이아웃
     * @param pleaseTurnOnGpsServiceText GPS/위치 서비스 켜기 안내 텍스트
     * @param pm10Icon             PM10 아이콘 이미지
     * @param pm10InfoLayout       PM10 정보 표시 레이아웃
     * @param pm10Status           PM10 상태 텍스트
     * @param pm10Title            PM10 제목 텍스트
     * @param pm10Value            PM10 수치 텍스트
     * @param pm10pm25Layout       PM10/PM2.5 정보를 담는 레이아웃
     * @param pm25Icon             PM2.5 아이콘 이미지
     * @param pm25InfoLayout       PM2.5 정보 표시 레이아웃
     * @param pm25Status           PM2.5 상태 텍스트
     * @param pm25Title            PM2.5 제목 텍스트
     * @param pm25Value            PM2.5 수치 텍스트
     * @param progressBarLayout    로딩 프로그레스바 레이아웃
     * @param refresh              새로고침 버튼
     * @param setting              설정 버튼
     * @param testImageView        테스트용 이미지 뷰
     * @param updateAvailableLayout 업데이트 가능 안내 레이아웃
     * @param updateTime           마지막 업데이트 시간 텍스트
     * @param widgetLayout         메인 위젯 레이아웃
     */
    private ZWidgetLayout2by1Height70Binding(@NonNull RelativeLayout rootView,
                                             @NonNull LinearLayout backgroundLocationPermissionWarningLayout,
                                             @NonNull ImageButton backgroundLocationPermissionWarningRefresh,
                                             @NonNull TextView backgroundLocationPermissionWarningText,
                                             @NonNull TextView locationName,
                                             @NonNull LinearLayout pleaseAddWidgetAgainLayout,
                                             @NonNull LinearLayout pleaseBackgroundLocationPermissionWarningLayout,
                                             @NonNull LinearLayout pleaseIgnoreToDataSaverMode,
                                             @NonNull LinearLayout pleasePutOurAppToWhitelistLayout,
                                             @NonNull LinearLayout pleaseTurnOnAllowBackgroundActivity,
                                             @NonNull LinearLayout pleaseTurnOnGpsServiceLayout,
                                             @NonNull TextView pleaseTurnOnGpsServiceText,
                                             @NonNull ImageView pm10Icon,
                                             @NonNull LinearLayout pm10InfoLayout,
                                             @NonNull TextView pm10Status,
                                             @NonNull TextView pm10Title,
                                             @NonNull TextView pm10Value,
                                             @NonNull LinearLayout pm10pm25Layout,
                                             @NonNull ImageView pm25Icon,
                                             @NonNull LinearLayout pm25InfoLayout,
                                             @NonNull TextView pm25Status,
                                             @NonNull TextView pm25Title,
                                             @NonNull TextView pm25Value,
                                             @NonNull LinearLayout progressBarLayout,
                                             @NonNull ImageButton refresh,
                                             @NonNull ImageButton setting,
                                             @NonNull ImageView testImageView,
                                             @NonNull LinearLayout updateAvailableLayout,
                                             @NonNull TextView updateTime,
                                             @NonNull LinearLayout widgetLayout) {
        // Only bind calls this private constructor, and it passes only views it has already
        // checked for null. That is what keeps every @NonNull field non-null.
        this.rootView = rootView;
        this.backgroundLocationPermissionWarningLayout = backgroundLocationPermissionWarningLayout;
        this.backgroundLocationPermissionWarningRefresh = backgroundLocationPermissionWarningRefresh;
        this.backgroundLocationPermissionWarningText = backgroundLocationPermissionWarningText;
        this.locationName = locationName;
        this.pleaseAddWidgetAgainLayout = pleaseAddWidgetAgainLayout;
        this.pleaseBackgroundLocationPermissionWarningLayout = pleaseBackgroundLocationPermissionWarningLayout;
        this.pleaseIgnoreToDataSaverMode = pleaseIgnoreToDataSaverMode;
        this.pleasePutOurAppToWhitelistLayout = pleasePutOurAppToWhitelistLayout;
        this.pleaseTurnOnAllowBackgroundActivity = pleaseTurnOnAllowBackgroundActivity;
        this.pleaseTurnOnGpsServiceLayout = pleaseTurnOnGpsServiceLayout;
        this.pleaseTurnOnGpsServiceText = pleaseTurnOnGpsServiceText;
        this.pm10Icon = pm10Icon;
        this.pm10InfoLayout = pm10InfoLayout;
        this.pm10Status = pm10Status;
        this.pm10Title = pm10Title;
        this.pm10Value = pm10Value;
        this.pm10pm25Layout = pm10pm25Layout;
        this.pm25Icon = pm25Icon;
        this.pm25InfoLayout = pm25InfoLayout;
        this.pm25Status = pm25Status;
        this.pm25Title = pm25Title;
        this.pm25Value = pm25Value;
        this.progressBarLayout = progressBarLayout;
        this.refresh = refresh;
        this.setting = setting;
        this.testImageView = testImageView;
        this.updateAvailableLayout = updateAvailableLayout;
        this.updateTime = updateTime;
        this.widgetLayout = widgetLayout;
    }

    /**
     * @method getRoot
     * @description 최상위 뷰를 반환
     * @return RelativeLayout
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This always returns the view that bind cast to RelativeLayout, so the root's type cannot
        // change for the life of the binding.
        return rootView;
    }

    /**
     * @method inflate
     * @description 레이아웃 인플레이션 메서드
     * @param inflater 레이아웃 인플레이터
     * @return ZWidgetLayout2by1Height70Binding
     */
    @NonNull
    public static ZWidgetLayout2by1Height70Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from its XML layout_ attributes.
        // Whoever later adds it to a container has to supply them.
        return inflate(inflater, null, false);
    }

    /**
     * @method inflate
     * @description 레이아웃을 인플레이션하고, 요청 시 부모 뷰그룹에 추가
     * @param inflater 레이아웃 인플레이터
     * @param parent 부모 뷰그룹
     * @param attachToParent 부모에 추가 여부
     * @return ZWidgetLayout2by1Height70Binding
     */
    @NonNull
    public static ZWidgetLayout2by1Height70Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, even when the caller asks to
        // attach. This makes inflate return the layout's own root instead of parent. Passing
        // parent still lets the root's layout_ attributes produce LayoutParams that suit that
        // parent.
        View root = inflater.inflate(R.layout.z_widget_layout_2by1_height_70, parent, false);
        if (attachToParent) {
            // parent is @Nullable, but attaching requires it. Calling with attachToParent true and
            // a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // bind runs after addView. So with attachToParent true, a missing view throws only after
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * @method bind
     * @description 뷰를 바인딩하는 메서드
     * @param rootView 최상위 뷰
     * @return ZWidgetLayout2by1Height70Binding
     */
    @NonNull
    public static ZWidgetLayout2by1Height70Binding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after any break it still holds the ID
        // of the lookup that just failed. The code after the block depends on this to name the
        // missing view.
        int id;
        // Each lookup below leaves this block at the first null, so only the first missing view in
        // this order is reported and the remaining lookups are skipped. On success the block exits
        // only through the return at its end, so reaching the code after it always means a
        // required view was absent.
        missingId:
        {
            // findChildViewById is generic, so each result is cast to the local's type when it is
            // assigned. If the layout gives this ID to a view of another type, bind throws
            // ClassCastException here instead of the missing-view exception.
            id = R.id.backgroundLocationPermissionWarningLayout;
            LinearLayout backgroundLocationPermissionWarningLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLocationPermissionWarningLayout == null) {
                break missingId;
            }

            id = R.id.backgroundLocationPermissionWarningRefresh;
            ImageButton backgroundLocationPermissionWarningRefresh = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLocationPermissionWarningRefresh == null) {
                break missingId;
            }

            id = R.id.backgroundLocationPermissionWarningText;
            TextView backgroundLocationPermissionWarningText = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLocationPermissionWarningText == null) {
                break missingId;
            }

            id = R.id.locationName;
            TextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.pleaseAddWidgetAgainLayout;
            LinearLayout pleaseAddWidgetAgainLayout = ViewBindings.findChildViewById(rootView, id);
            if (pleaseAddWidgetAgainLayout == null) {
                break missingId;
            }

            id = R.id.pleaseBackgroundLocationPermissionWarningLayout;
            LinearLayout pleaseBackgroundLocationPermissionWarningLayout = ViewBindings.findChildViewById(rootView, id);
            if (pleaseBackgroundLocationPermissionWarningLayout == null) {
                break missingId;
            }

            id = R.id.pleaseIgnoreToDataSaverMode;
            LinearLayout pleaseIgnoreToDataSaverMode = ViewBindings.findChildViewById(rootView, id);
            if (pleaseIgnoreToDataSaverMode == null) {
                break missingId;
            }

            id = R.id.pleasePutOurAppToWhitelistLayout;
            LinearLayout pleasePutOurAppToWhitelistLayout = ViewBindings.findChildViewById(rootView, id);
            if (pleasePutOurAppToWhitelistLayout == null) {
                break missingId;
            }

            id = R.id.pleaseTurnOnAllowBackgroundActivity;
            LinearLayout pleaseTurnOnAllowBackgroundActivity = ViewBindings.findChildViewById(rootView, id);
            if (pleaseTurnOnAllowBackgroundActivity == null) {
                break missingId;
            }

            id = R.id.pleaseTurnOnGpsServiceLayout;
            LinearLayout pleaseTurnOnGpsServiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (pleaseTurnOnGpsServiceLayout == null) {
                break missingId;
            }

            id = R.id.pleaseTurnOnGpsServiceText;
            TextView pleaseTurnOnGpsServiceText = ViewBindings.findChildViewById(rootView, id);
            if (pleaseTurnOnGpsServiceText == null) {
                break missingId;
            }

            // These IDs mix snake_case (pm10_icon) and camelCase (pm10pm25Layout), while the
            // fields are all camelCase. Each R.id constant must match the layout's android:id
            // exactly, so renaming an ID in the XML means changing the constant here, not the
            // field name.
            id = R.id.pm10_icon;
            ImageView pm10Icon = ViewBindings.findChildViewById(rootView, id);
            if (pm10Icon == null) {
                break missingId;
            }

            id = R.id.pm10_info_layout;
            LinearLayout pm10InfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (pm10InfoLayout == null) {
                break missingId;
            }

            id = R.id.pm10_status;
            TextView pm10Status = ViewBindings.findChildViewById(rootView, id);
            if (pm10Status == null) {
                break missingId;
            }

            id = R.id.pm10_title;
            TextView pm10Title = ViewBindings.findChildViewById(rootView, id);
            if (pm10Title == null) {
                break missingId;
            }

            id = R.id.pm10_value;
            TextView pm10Value = ViewBindings.findChildViewById(rootView, id);
            if (pm10Value == null) {
                break missingId;
            }

            id = R.id.pm10pm25Layout;
            LinearLayout pm10pm25Layout = ViewBindings.findChildViewById(rootView, id);
            if (pm10pm25Layout == null) {
                break missingId;
            }

            id = R.id.pm25_icon;
            ImageView pm25Icon = ViewBindings.findChildViewById(rootView, id);
            if (pm25Icon == null) {
                break missingId;
            }

            id = R.id.pm25_info_layout;
            LinearLayout pm25InfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (pm25InfoLayout == null) {
                break missingId;
            }

            id = R.id.pm25_status;
            TextView pm25Status = ViewBindings.findChildViewById(rootView, id);
            if (pm25Status == null) {
                break missingId;
            }

            id = R.id.pm25_title;
            TextView pm25Title = ViewBindings.findChildViewById(rootView, id);
            if (pm25Title == null) {
                break missingId;
            }

            id = R.id.pm25_value;
            TextView pm25Value = ViewBindings.findChildViewById(rootView, id);
            if (pm25Value == null) {
                break missingId;
            }

            id = R.id.progressBarLayout;
            LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageButton setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.testImageView;
            ImageView testImageView = ViewBindings.findChildViewById(rootView, id);
            if (testImageView == null) {
                break missingId;
            }

            id = R.id.updateAvailableLayout;
            LinearLayout updateAvailableLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateAvailableLayout == null) {
                break missingId;
            }

            id = R.id.updateTime;
            TextView updateTime = ViewBindings.findChildViewById(rootView, id);
            if (updateTime == null) {
                break missingId;
            }

            // The field is widgetLayout but the ID is widget_layout. Only the R.id constant ties
            // this lookup to the XML.
            id = R.id.widget_layout;
            LinearLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout. Any other root type
            // throws ClassCastException, and it does so only after every child lookup has already
            // succeeded.
            return new ZWidgetLayout2by1Height70Binding((RelativeLayout) rootView, backgroundLocationPermissionWarningLayout,
                    backgroundLocationPermissionWarningRefresh, backgroundLocationPermissionWarningText, locationName,
                    pleaseAddWidgetAgainLayout, pleaseBackgroundLocationPermissionWarningLayout, pleaseIgnoreToDataSaverMode,
                    pleasePutOurAppToWhitelistLayout, pleaseTurnOnAllowBackgroundActivity, pleaseTurnOnGpsServiceLayout,
                    pleaseTurnOnGpsServiceText, pm10Icon, pm10InfoLayout, pm10Status, pm10Title, pm10Value, pm10pm25Layout,
                    pm25Icon, pm25InfoLayout, pm25Status, pm25Title, pm25Value, progressBarLayout,
                    refresh, setting, testImageView, updateAvailableLayout, updateTime, widgetLayout);
        }
        // getResourceName turns the integer ID back into a readable name of the form
        // package:id/entry. For example, if the refresh button is absent, the message ends in
        // id/refresh.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with a null
        // field, which is what every @NonNull field above relies on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

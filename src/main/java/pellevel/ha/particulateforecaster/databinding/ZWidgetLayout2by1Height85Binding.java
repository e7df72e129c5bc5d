package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

/**
 * @type pellevel/ha/particulateforecaster/databinding/ZWidgetLayout2by1Height85Binding
 * @description z_widget_layout_2by1_height_85 레이아웃에 대한 뷰 바인딩 클래스입니다.
 * 2x1 크기의 높이 85 위젯 레이아웃에 접근하기 위한 객체입니다.
 */
public final class ZWidgetLayout2by1Height85Binding implements ViewBinding {

    /**
     * @field rootView
     * @description 최상위 레이아웃 (RelativeLayout)
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * @field contentContainer
     * @description 콘텐츠 컨테이너 레이아웃
     */
    @NonNull
    public final LinearLayout contentContainer;

    /**
     * @field locationName
     * @description 위치 이름 텍스트
     */
    @NonNull
    public final TextView locationName;

    /**
     * @field pm10Icon
     * @description PM10 아이콘 이미지
     */
    @NonNull
    public final ImageView pm10Icon;

    /**
     * @field pm10InfoLayout
     * @description PM10 정보 레이아웃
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
     * @field pm25Icon
     * @description PM2.5 아이콘 이미지
     */
    @NonNull
    public final ImageView pm25Icon;

    /**
     * @field pm25InfoLayout
     * @description PM2.5 정보 레이아웃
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
     * @field progressBar
     * @description 프로그레스바 레이아웃
     */
    @NonNull
    public final FrameLayout progressBar;

    /**
     * @field refreshIcon
     * @description 새로고침 아이콘 버튼
     */
    @NonNull
    public final ImageButton refreshIcon;

    /**
     * @field rowProgressBar
     * @description 행 프로그레스바
     */
    @NonNull
    public final ProgressBar rowProgressBar;

    /**
     * @field settingIcon
     * @description 설정 아이콘 버튼
     */
    @NonNull
    public final ImageButton settingIcon;

    /**
     * @field warningContent
     * @description 경고 내용 레이아웃
     */
    @NonNull
    public final FrameLayout warningContent;

    /**
     * @field warningIcon
     * @description 경고 아이콘 이미지
     */
    @NonNull
    public final ImageView warningIcon;

    /**
     * @field warningText
     * @description 경고 텍스트
     */
    @NonNull
    public final TextView warningText;

    /**
     * @field widgetBackground
     * @description 위젯 배경 이미지
     */
    @NonNull
    public final ImageView widgetBackground;

    /**
     * @field widgetContent
     * @description 위젯 내용 레이아웃
     */
    @NonNull
    public final LinearLayout widgetContent;

    /**
     * @constructor
     * @description 생성자
     * @param rootView         최상위 레이아웃
     * @param contentContainer 콘텐츠 컨테이너 레이아웃
     * @param locationName     위치 이름 텍스트
     * @param pm10Icon         PM10 아이콘 이미지
     * @param pm10InfoLayout   PM10 정보 레이아웃
     * @param pm10Status       PM10 상태 텍스트
     * @param pm10Title        PM10 제목 텍스트
     * @param pm10Value        PM10 수치 텍스트
     * @param pm25Icon         PM2.5 아이콘 이미지
     * @param pm25InfoLayout   PM2.5 정보 레이아웃
     * @param pm25Status       PM2.5 상태 텍스트
     * @param pm25Title        PM2.5 제목 텍스트
     * @param pm25Value        PM2.5 수치 텍스트
     * @param progressBar      프로그레스바 레이아웃
     * @param refreshIcon      새로고침 아이콘 버튼
     * @param rowProgressBar   행 프로그레스바
     * @param settingIcon      설정 아이콘 버튼
     * @param warningContent   경고 내용 레이아웃
     * @param warningIcon      경고 아이콘 이미지
     * @param warningText      경고 텍스트
     * @param widgetBackground 위젯 배경 이미지
     * @param widgetContent    위젯 내용 레이아웃
     */
    private ZWidgetLayout2by1Height85Binding(@NonNull RelativeLayout rootView,
                                             @NonNull LinearLayout contentContainer,
                                             @NonNull TextView locationName,
                                             @NonNull ImageView pm10Icon,
                                             @NonNull LinearLayout pm10InfoLayout,
                                             @NonNull TextView pm10Status,
                                             @NonNull TextView pm10Title,
                                             @NonNull TextView pm10Value,
                                             @NonNull ImageView pm25Icon,
                                             @NonNull LinearLayout pm25InfoLayout,
                                             @NonNull TextView pm25Status,
                                             @NonNull TextView pm25Title,
                                             @NonNull TextView pm25Value,
                                             @NonNull FrameLayout progressBar,
                                             @NonNull ImageButton refreshIcon,
                                             @NonNull ProgressBar rowProgressBar,
                                             @NonNull ImageButton settingIcon,
                                             @NonNull FrameLayout warningContent,
                                             @NonNull ImageView warningIcon,
                                             @NonNull TextView warningText,
                                             @NonNull ImageView widgetBackground,
                                             @NonNull LinearLayout widgetContent) {
        // bind is the only caller and passes only views it has checked for null, which keeps the
        // @NonNull fields true.
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.locationName = locationName;
        this.pm10Icon = pm10Icon;
        this.pm10InfoLayout = pm10InfoLayout;
        this.pm10Status = pm10Status;
        this.pm10Title = pm10Title;
        this.pm10Value = pm10Value;
        this.pm25Icon = pm25Icon;
        this.pm25InfoLayout = pm25InfoLayout;
        this.pm25Status = pm25Status;
        this.pm25Title = pm25Title;
        this.pm25Value = pm25Value;
        this.progressBar = progressBar;
        this.refreshIcon = refreshIcon;
        this.rowProgressBar = rowProgressBar;
        this.settingIcon = settingIcon;
        this.warningContent = warningContent;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
        this.widgetBackground = widgetBackground;
        this.widgetContent = widgetContent;
    }

    /**
     * @method getRoot
     * @description 최상위 뷰를 반환합니다.
     * @return RelativeLayout 루트 뷰
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * @method inflate
     * @description 레이아웃을 인플레이션합니다.
     * @param inflater 레이아웃 인플레이터
     * @return 바인딩 클래스 객체
     */
    @NonNull
    public static ZWidgetLayout2by1Height85Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are not turned into LayoutParams. The
        // caller supplies them when adding the view somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * @method inflate
     * @description 레이아웃을 인플레이션합니다.
     * @param inflater 레이아웃 인플레이터
     * @param parent 부모 뷰그룹
     * @param attachToParent 부모 뷰그룹에 연결할지 여부
     * @return 바인딩 클래스 객체
     */
    @NonNull
    public static ZWidgetLayout2by1Height85Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout root instead
        // of parent. Passing parent still lets the root's layout_ attributes become LayoutParams
        // for it.
        View root = inflater.inflate(R.layout.z_widget_layout_2by1_height_85, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        // A missing view is detected only after root may already have been added to parent.
        return bind(root);
    }

    /**
     * @method bind
     * @description 뷰를 바인딩합니다.
     * @param rootView 루트 뷰
     * @return 바인딩 클래스 객체
     */
    @NonNull
    public static ZWidgetLayout2by1Height85Binding bind(@NonNull View rootView) {
        // As in the height-70 binding, id stays in scope after the block so the ID of the failed
        // lookup can be reported.
        int id;
        // Lookups run in this order and stop at the first null, so later views are never checked.
        // Restoring one missing ID can reveal the next missing one on the following run.
        missingId:
        {
            // Each result is cast to the local's declared type on assignment. A view of the wrong
            // type under this ID fails with ClassCastException rather than the missing-view
            // exception.
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.locationName;
            TextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            // This layout uses camelCase IDs for pm10Icon, pm10Status, pm10Value and their PM2.5
            // counterparts, but snake_case for pm10_info_layout and pm10_title. Each constant must
            // follow this layout's XML, even where the height-70 binding uses pm10_icon for a
            // field of the same name.
            id = R.id.pm10Icon;
            ImageView pm10Icon = ViewBindings.findChildViewById(rootView, id);
            if (pm10Icon == null) {
                break missingId;
            }

            id = R.id.pm10_info_layout;
            LinearLayout pm10InfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (pm10InfoLayout == null) {
                break missingId;
            }

            id = R.id.pm10Status;
            TextView pm10Status = ViewBindings.findChildViewById(rootView, id);
            if (pm10Status == null) {
                break missingId;
            }

            id = R.id.pm10_title;
            TextView pm10Title = ViewBindings.findChildViewById(rootView, id);
            if (pm10Title == null) {
                break missingId;
            }

            id = R.id.pm10Value;
            TextView pm10Value = ViewBindings.findChildViewById(rootView, id);
            if (pm10Value == null) {
                break missingId;
            }

            id = R.id.pm25Icon;
            ImageView pm25Icon = ViewBindings.findChildViewById(rootView, id);
            if (pm25Icon == null) {
                break missingId;
            }

            id = R.id.pm25_info_layout;
            LinearLayout pm25InfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (pm25InfoLayout == null) {
                break missingId;
            }

            id = R.id.pm25Status;
            TextView pm25Status = ViewBindings.findChildViewById(rootView, id);
            if (pm25Status == null) {
                break missingId;
            }

            id = R.id.pm25_title;
            TextView pm25Title = ViewBindings.findChildViewById(rootView, id);
            if (pm25Title == null) {
                break missingId;
            }

            id = R.id.pm25Value;
            TextView pm25Value = ViewBindings.findChildViewById(rootView, id);
            if (pm25Value == null) {
                break missingId;
            }

            // progressBar is typed as FrameLayout, so the view carrying this ID must be a
            // FrameLayout or subclass, or the assignment throws ClassCastException. The
            // ProgressBar widget itself is rowProgressBar, looked up below.
            id = R.id.progressBar;
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refreshIcon;
            ImageButton refreshIcon = ViewBindings.findChildViewById(rootView, id);
            if (refreshIcon == null) {
                break missingId;
            }

            id = R.id.rowProgressBar;
            ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (rowProgressBar == null) {
                break missingId;
            }

            id = R.id.settingIcon;
            ImageButton settingIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingIcon == null) {
                break missingId;
            }

            id = R.id.warningContent;
            FrameLayout warningContent = ViewBindings.findChildViewById(rootView, id);
            if (warningContent == null) {
                break missingId;
            }

            id = R.id.warningIcon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            id = R.id.warningText;
            TextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            id = R.id.widgetBackground;
            ImageView widgetBackground = ViewBindings.findChildViewById(rootView, id);
            if (widgetBackground == null) {
                break missingId;
            }

            id = R.id.widgetContent;
            LinearLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
            if (widgetContent == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root element throws ClassCastException
            // here, after all child lookups have passed.
            return new ZWidgetLayout2by1Height85Binding((RelativeLayout) rootView, contentContainer, locationName,
                    pm10Icon, pm10InfoLayout, pm10Status, pm10Title, pm10Value, pm25Icon, pm25InfoLayout, pm25Status, pm25Title, pm25Value,
                    progressBar, refreshIcon, rowProgressBar, settingIcon, warningContent, warningIcon, warningText,
                    widgetBackground, widgetContent);
        }
        // The integer ID is turned back into a name of the form package:id/entry. For example, if
        // settingIcon is absent, the message ends in id/settingIcon.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is an exception, never a null result, so no binding is ever built with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds and shows a plain AlertDialog about the widget upgrade directly from a Context, outside
 * the fragment-based dialogs used elsewhere.
 */
package pellevel.ha.particulateforecaster.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import pellevel.ha.particulateforecaster.misemiseAPI.WidgetAPI_Old;

public class Dialog_WidgetHasBeenUpdated {
	public static void show(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("(중요) 위젯이 새로운 버전으로 업그레이드 되었습니다. 새로운 위젯은 10분에 한번씩 데이터를 불러와 더욱 정확한 정보를 제공합니다." +
				" 업데이트 과정 중 기존 위젯이 없어지신 분들은 위젯을 다시 설정해주시면 편리하게 이용하실 수 있습니다. 감사합니다.");
		// The positive button removes every old widget through WidgetAPI_Old; the AlertDialog
		// closes itself after any button press.
		builder.setPositiveButton("더이상 보지않기", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				WidgetAPI_Old.removeAllOldWidgets(context);
			}
		});
		// With a null listener, the neutral button only closes the dialog and nothing is removed.
		builder.setNeutralButton("다음에 다시 읽기", null);

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
}

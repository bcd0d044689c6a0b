// Stand-in for the Flutter engine's reply to Dart (host side): a = success, b = not implemented, c = error.
package va;

public class g implements io.flutter.plugin.common.MethodChannel.Result {
    public boolean replied;
    public boolean notImplemented;
    public Object value;
    public String errorCode;
    public String errorMessage;
    public Object errorDetails;

    public void a(Object result) {
        replied = true;
        value = result;
    }

    public void b() {
        replied = true;
        notImplemented = true;
    }

    public void c(Object details, String code, String message) {
        replied = true;
        errorDetails = details;
        errorCode = code;
        errorMessage = message;
    }
}

package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.launch

/** QR codes drawn and read with zxing: a text as a bitmap, and the text of a camera frame. */
object QrCodes {
    @JvmStatic
    fun encode(text: String, size: Int = 256): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** The text of the QR code in the frame, or null where it shows none. */
    @JvmStatic
    fun decode(frame: Bitmap): String? {
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))
        return try {
            QRCodeReader().decode(image).text
        } catch (_: ReaderException) {
            // The plain pass can take a false finder pattern in the code's data; the multi reader weighs each.
            try {
                QRCodeMultiReader().decodeMultiple(image).first().text
            } catch (_: ReaderException) {
                null
            }
        }
    }
}

/**
 * Stands in for the camera and the barcode scanner behind "Escanear", a device and an unserved
 * library: the frames it is given go to the open scanners, which read them with zxing.
 */
object CameraFrames {
    private val scanners = LinkedHashSet<(Bitmap) -> kotlin.Unit>()

    /** A frame from the camera. */
    @JvmStatic
    fun deliver(frame: Bitmap) {
        for (scanner in scanners.toList()) scanner(frame)
    }

    internal fun open(scanner: (Bitmap) -> kotlin.Unit) = scanners.add(scanner)

    internal fun close(scanner: (Bitmap) -> kotlin.Unit) = scanners.remove(scanner)
}

/** An open scanner: while remembered it reads the camera's frames and hands the first code's text on. */
class ScannerSession(private val onScanned: ContentLambda) : RememberObserver {
    private val reader: (Bitmap) -> kotlin.Unit = { frame -> QrCodes.decode(frame)?.let { onScanned.invoke(it) } }

    override fun onRemembered() {
        CameraFrames.open(reader)
    }

    override fun onForgotten() {
        CameraFrames.close(reader)
    }
}

/** The QR element of a node: the code's text and its bitmap. */
class QrCodeElement(@JvmField val text: String, @JvmField val bitmap: Bitmap) : ModifierNode()

/** The scan action: opens the scanner once the camera may be used, asking for it first. */
class ScanRequest(private val chatScope: ChatScope) : Provider2 {
    override fun invoke(): Any? {
        val context = AppHolder.context
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            chatScope.scannerVisible.value = true
            return Unit.INSTANCE
        }
        chatScope.viewModelScope.launch { (chatScope as ChatViewModel).requestCameraPermission() }
        return Unit.INSTANCE
    }
}

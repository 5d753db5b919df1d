/*
 * Re-adapts RGB-model color spaces to a reference white point and picks color transitions, using
 * small column-major 3×3 matrix helpers. adaptWhitePoint calls chromaticAdaptationMatrix, which
 * uses multiplyMatrixVector, invertMatrix3x3 and multiplyMatrix3x3, and then multiplies the result
 * onto the space's toXyz matrix. multiplyMatrixVector overwrites the vector it is given, so
 * callers cannot rely on those inputs afterwards. The object also holds size and shape constants,
 * reads a fetch response body into a result, and looks up a protobuf extension registry by
 * reflection.
 */
package unnamed

import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs

object ColorMath {
    val cornerShape: ShapeToken = ShapeToken.CornerFull

    val textType: TypoBucket = TypoBucket.LabelSmall

    val largeSize: Float = 16.0f

    val defaultShape: ShapeToken = cornerShape

    val smallSize: Float = 6.0f

    /**
     * The source is returned unchanged if its model id fails the ColorModelIds.same check. It is
     * also returned unchanged if its white point is within 1e-3 of
     * StandardIlluminants.referenceWhite in both x and y. Otherwise the result is a copy whose
     * toXyz matrix is the adaptation matrix times the original one.
     */
    fun adaptWhitePoint(source: ColorSpaceDef): ColorSpaceDef {
        val adaptation = ColorAdaptation.DEFAULT
        if (!ColorModelIds.same(source.model, 12884901888L)) return source

        val rgbSpec = source as RgbColorSpace
        val targetWhitePoint = StandardIlluminants.referenceWhite
        if (isSameWhitePoint(rgbSpec.whitePoint, targetWhitePoint)) return source

        // The adaptation matrix goes on the left, so source RGB is first taken to XYZ under the
        // old white and then moved to the target white.
        val resultMatrix = multiplyMatrix3x3(
            chromaticAdaptationMatrix(
                xyz = adaptation.transform as FloatArray,
                src = rgbSpec.whitePoint.toXyz(),
                dst = targetWhitePoint.toXyz()
            ),
            rgbSpec.toXyz
        )

        return RgbColorSpace(
            rgbSpec.name,
            rgbSpec.primaries,
            targetWhitePoint,
            resultMatrix,
            rgbSpec.transfer,
            rgbSpec.minLuminance,
            rgbSpec.maxLuminance,
            rgbSpec.flags,
            rgbSpec.id,
            -1
        )
    }

    /**
     * Computes inv(M)·diag(scale)·M with M = xyz, where scale[k] is the destination response
     * divided by the source response on axis k. When src equals dst, every scale is 1 and the
     * result is inv(M)·M, the identity.
     */
    fun chromaticAdaptationMatrix(xyz: FloatArray, src: FloatArray, dst: FloatArray): FloatArray {
        // multiplyMatrixVector writes into its vector argument, so after these calls src and dst
        // themselves hold the responses.
        val srcResponse = multiplyMatrixVector(xyz, src)
        val dstResponse = multiplyMatrixVector(xyz, dst)

        val scale = floatArrayOf(
            dstResponse[0] / srcResponse[0],
            dstResponse[1] / srcResponse[1],
            dstResponse[2] / srcResponse[2]
        )

        val inv = invertMatrix3x3(xyz)

        // Each row k of xyz is multiplied by scale[k], which in column-major layout equals
        // diag(scale)·xyz.
        val scaledXyz = floatArrayOf(
            scale[0] * xyz[0], scale[1] * xyz[1], scale[2] * xyz[2],
            scale[0] * xyz[3], scale[1] * xyz[4], scale[2] * xyz[5],
            scale[0] * xyz[6], scale[1] * xyz[7], scale[2] * xyz[8]
        )

        return multiplyMatrix3x3(inv, scaledXyz)
    }

    /**
     * Compares chromaticity coordinates with a tolerance of 1e-3, so x values of 0.3127 and 0.3132
     * count as equal.
     */
    fun isSameWhitePoint(a: WhitePointSpec, b: WhitePointSpec): Boolean {
        if (a === b) return true
        return abs(a.x - b.x) < 1e-3f && abs(a.y - b.y) < 1e-3f
    }

    /**
     * The same object gives an identity transition. Two spaces that both pass the model check are
     * cast to RgbColorSpace for an RgbTransition. Any other pair gets the generic ColorTransition.
     */
    fun createColorTransition(source: ColorSpaceDef, destination: ColorSpaceDef): ColorTransition {
        if (source === destination) return IdentityTransition(source, source, 1)
        if (ColorModelIds.same(source.model, 12884901888L) && ColorModelIds.same(destination.model, 12884901888L)) {
            return RgbTransition(source as RgbColorSpace, destination as RgbColorSpace)
        }
        return ColorTransition(source, destination, 0)
    }

    /**
     * Inverts by cofactors over the column-major layout, where a, b, c is the first row. A zero
     * determinant gives infinite or NaN entries rather than an exception, and an array shorter
     * than 9 throws an index error.
     */
    fun invertMatrix3x3(mat: FloatArray): FloatArray {
        val a = mat[0]; val b = mat[3]; val c = mat[6]
        val d = mat[1]; val e = mat[4]; val f = mat[7]
        val g = mat[2]; val h = mat[5]; val i = mat[8]

        val A = e * i - f * h
        val B = g * f - d * i
        val C = d * h - e * g

        val det = a * A + b * B + c * C

        val out = FloatArray(mat.size)
        out[0] = A / det
        out[1] = B / det
        out[2] = C / det
        out[3] = (c * h - b * i) / det
        out[4] = (a * i - c * g) / det
        out[5] = (b * g - a * h) / det
        out[6] = (b * f - c * e) / det
        out[7] = (c * d - a * f) / det
        out[8] = (a * e - b * d) / det
        return out
    }

    /**
     * Column-major product lhs·rhs. If either array has fewer than 9 entries, an all-zero matrix
     * is returned instead.
     */
    fun multiplyMatrix3x3(lhs: FloatArray, rhs: FloatArray): FloatArray {
        val result = FloatArray(9)
        if (lhs.size < 9 || rhs.size < 9) return result

        result[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2]
        result[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2]
        result[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2]

        result[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5]
        result[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5]
        result[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5]

        result[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8]
        result[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8]
        result[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8]
        return result
    }

    /**
     * Multiplies in place. x, y and z are copied first because vec is overwritten entry by entry.
     * Inputs that are too short return vec untouched.
     */
    fun multiplyMatrixVector(mat: FloatArray, vec: FloatArray): FloatArray {
        if (mat.size < 9 || vec.size < 3) return vec
        val x = vec[0]
        val y = vec[1]
        val z = vec[2]
        vec[0] = mat[0] * x + mat[3] * y + mat[6] * z
        vec[1] = mat[1] * x + mat[4] * y + mat[7] * z
        vec[2] = mat[2] * x + mat[5] * y + mat[8] * z
        return vec
    }

    /**
     * An argument that is already a FetchResult is returned as is. Otherwise the whole body is
     * read into bytes and wrapped with the original origin, request and response.
     */
    suspend fun saveResponse(call: FetchRequest): FetchResult {
        if (call is FetchResult) return call

        val src = call.response.body
        val cg = ChannelReader.readAll(src)
        val fully = ByteCodec.readBytes(cg, -1)
        return FetchResult(call.origin, call.request, call.response, fully)
    }

    fun loadExtensionRegistry(): ProtoExtensionRegistry? {
        val classLoader = ColorMath::class.java.classLoader
        if (ProtoExtensionRegistry::class.java == ProtoExtensionRegistry::class.java) {
            try {
                val loaderClass = Class.forName(
                    "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader",
                    true,
                    classLoader
                )
                val instance = try {
                    loaderClass.getConstructor().newInstance()
                } catch (e: ReflectiveOperationException) {
                    throw IllegalStateException(e)
                }
                if (instance != null) throw ClassCastException()
                throw NullPointerException()
            } catch (e: ClassNotFoundException) {
                // No generated loader on the class path; fall back to the service lookup below.
            }
        }

        val iterator: Iterator<Any?> = try {
            Arrays.asList(*arrayOf<ColorMath>()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
        val list = ArrayList<ProtoExtensionRegistry>()
        while (iterator.hasNext()) {
            try {
                if (iterator.next() != null) throw ClassCastException()
            } catch (e: ServiceConfigurationError) {
                Logger.getLogger(RegistryLoader::class.java.name)
                    .logp(
                        Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                        "Unable to load " + ProtoExtensionRegistry::class.java.simpleName, e
                    )
                continue
            }
            throw NullPointerException()
        }
        // With zero collected registries the result is null, and a single one is returned
        // directly. Several are merged through a static combine method looked up by reflection.
        if (list.size == 1) return list[0]
        if (list.size == 0) return null
        return try {
            ProtoExtensionRegistry::class.java.getMethod("combine", Collection::class.java)
                .invoke(null, list) as ProtoExtensionRegistry?
        } catch (e: ReflectiveOperationException) {
            Errors.rethrow(e)
            null
        }
    }
}

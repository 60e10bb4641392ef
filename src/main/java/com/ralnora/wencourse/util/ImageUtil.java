/*
 * Builds camera and picker intents, makes timestamped image paths under the application's external
 * image directory, and compresses an existing image into a new file there. captureImage and
 * compress both use getSavePath, which names each file by the current millisecond plus an
 * extension, with png as the default. compress leaves decoding and writing to BitmapUtil and turns
 * a failed save into a null path, and getFinalPath passes that result straight back.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.ralnora.wencourse.app.MyApplication;

import java.io.File;

/**
 * 图像处理工具包.
 *
 */
public class ImageUtil
{
	/**
	 * 默认日志TAG.
	 */
	private static final String TAG = ImageUtil.class.getSimpleName();

	
	/**
	 * 压缩图片后,最大宽度/高度.
	 */
	private static final int MAX_LENGTH = 960;
	
	/**
	 * 压缩图片后,图片质量.
	 */
	private static final int QUALITY = 50;

	/**
	 * 启动拍照的Activity.
	 * 
	 * @param filePath
	 *            拍照保存的地址,若为null,则默认地址.
	 * @return 返回Activity的Intent,使用startActivity(intent)调用即可.
	 */
	public static Intent captureImage(final String filePath)
	{
		// 若无保存路径,则使用默认路径
		String finalFilePath = filePath;
		// A null or empty path falls back to a generated one such as "<image dir>/<millis>.png".
		if (StringUtil.isNullOrEmpty(filePath))
		{
			finalFilePath = getSavePath(null);
		}

		// 生成Intent
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT tells the camera app to write the full picture to this file URI instead of
		// returning only a small preview.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, filePathToUri(finalFilePath));

		return intent;
	}

	/**
	 * 使用系统图库或者其他工具选择图片.
	 * 
	 * @return 选择图片的Intent.
	 */
	public static Intent chooseImage()
	{
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		// The chooser has a null title and lists every app that can supply image content.
		intent = Intent.createChooser(intent, null);
		return intent;
	}

	/**
	 * 文件路径转为URI.
	 * 
	 * @param filePath
	 *            文件路径.
	 * @return 文件的URI.
	 */
	public static Uri filePathToUri(final String filePath)
	{
		return Uri.fromFile(new File(filePath));
	}

	/**
	 * 生成存储图片的路径.
	 * 
	 * @param extension
	 *            扩展名,如png,jpg,null则使用默认.
	 * @return 返回存储路径.
	 */
	private static String getSavePath(final String extension)
	{
		// Two calls in the same millisecond with the same extension give the same path, so the
		// later file replaces the earlier one.
		return String.format("%s/%d.%s",
				MyApplication.getExternalImageFilesDir().getPath(),
				System.currentTimeMillis(), extension == null ? "png"
						: extension);
	}

	/**
	 * 生成临时文件
	 * 
	 * @return File文件
	 */
	public static File getTmpImageFile(String extension)
	{
		// The tmp_ prefix keeps temporary files apart from files named by getSavePath, even though
		// both use the same timestamp scheme.
		return new File(
				MyApplication.getExternalImageFilesDir(),
				String.format("tmp_%d.%s", System.currentTimeMillis(), extension == null ? "png"
						: extension));
	}

	/**
	 * 压缩图片.
	 * 
	 * @param context
	 *            上下文.
	 * @param oldPath
	 *            原图路径.
	 * @return 返回压缩之后的路径,失败返回null.
	 */
	public static String compress(final Context context, final String oldPath)
	{
		return compress(context, oldPath, MAX_LENGTH, QUALITY);
	}

	/**
	 * 压缩图片,可以自定义压缩的结果.
	 * 
	 * @param context
	 *            上下文.
	 * @param oldPath
	 *            原图路径.
	 * @return 返回压缩之后的路径,失败返回null.
	 */
	public static String compress(final Context context,
			final String oldPath, final int width, final int quality)
	{
		String extension = null;
		// The extension is the text after the last dot. For example, "/sd/pic.jpg" gives "jpg". An
		// index of 0 or -1 leaves the extension null, so the output defaults to png.
		int index = oldPath.lastIndexOf('.');
		if (index > 0)
		{
			extension = oldPath.substring(index + 1);
		}
		
		String newPath = null;
		if (extension != null)
		{
			newPath = getSavePath(extension);
		}
		else
		{
			newPath = getSavePath(null);
		}
		
		// width is passed to decodeBitmap as the size limit, which is MAX_LENGTH (960) in the
		// short overload. The original path goes to saveToSdcard together with the new one.
		Bitmap bitmap = BitmapUtil.decodeBitmap(oldPath, width);
		if (!BitmapUtil.saveToSdcard(context, bitmap, oldPath, newPath,
				quality))
		{
			// A null return marks failure, so callers must check it before they use the path.
			newPath = null;
		}
		return newPath;
	}

	/**
	 * 压缩图片.
	 * 
	 * @param context
	 *            上下文.
	 * @param oldPath
	 *            原图路径.
	 * @return 返回压缩之后的路径,失败返回null.
	 */
	public static String getFinalPath(final Context context,
			final String oldPath)
	{
		return compress(context, oldPath);
	}

	/**
	 * 通知系统相册更新.
	 * 
	 * @param context
	 * @param filePath
	 */
	public static void notifyScan(final Context context, final String filePath)
	{
		// Asks the media scanner to index the file so that it shows up in the system gallery.
		context.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
						filePath))));
	}

	
	/**
	 * 生成存储图片的路径.
	 * 
	 * @param extension
	 *            扩展名,如png,jpg,null则使用默认.
	 * @return 返回存储路径.
	 */
	public static String getUserImageSavePath(final String extension)
	{
		File file = MyApplication.getUserImagesDir();
		// Returns null when the user image directory is unavailable, so callers must handle a
		// missing path.
		if (file == null)
		{
			return null;
		}
		else
		{
			// %1$d and %2$s are positional placeholders, so the result looks like "<user
			// dir>/<millis>.jpg".
			file = new File(file, String.format("%1$d.%2$s",
					System.currentTimeMillis(), extension == null ? "png" : extension));
			return file.getPath();
		}
	}
}

/*
 * Configures the global Universal Image Loader singleton, which needs this init before images are
 * loaded through it. It sets a pool of 10 threads, a 50 MB LRU memory cache, a limit of 1000 disk
 * cache files and newest-first task order, plus the default display options.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class ImageLoaderUtil {

	
	public static void init(Context context) {
		// LIFO order loads the most recently requested image first, and one cached size per URI
		// keeps the memory cache from holding several scaled copies.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		  .threadPoolSize(10) //这个是用来设置线程池大小的
		  .threadPriority(Thread.NORM_PRIORITY)//线程优先级
		  .memoryCache(new LruMemoryCache(50 * 1024 * 1024))//内存缓存实现
		  .memoryCacheSize(50 * 1024 * 1024)//内存缓存的最大值
		  .denyCacheImageMultipleSizesInMemory()//同一个Uri的不同大小图片只在内存中缓存一份
		  .diskCacheFileCount(1000)
		  .defaultDisplayImageOptions(getDefaultOption())
		  .tasksProcessingOrder(QueueProcessingType.LIFO)
		  .build();
		ImageLoader.getInstance().init(config);
	}
	
	
	
	public static DisplayImageOptions getDefaultOption() {
		// RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, and resetViewBeforeLoading
		// clears the target view before each new load.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		  .resetViewBeforeLoading(true)
		  .cacheOnDisk(true)
		  .imageScaleType(ImageScaleType.EXACTLY)
		  .displayer(new SimpleBitmapDisplayer())
		  .bitmapConfig(Bitmap.Config.RGB_565)
		  .build();
		return options;
	}
}

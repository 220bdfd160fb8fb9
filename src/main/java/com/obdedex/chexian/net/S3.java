/*
 * Wraps the AWS S3 client for the app: a lazily created singleton holds credentials from
 * setAwsData, and createS3 builds a client for the CN or US region, or for a fixed endpoint, from
 * them. Both upload methods first check that credentials exist and the file size, then run
 * putObject with public-read access in an AsyncTask. downloadFile fetches an object in the
 * background and decodes it into a Bitmap on the UI thread. Results and errors go to an
 * S3PostActionAdapter, whose methods do nothing unless overridden, and static helpers build
 * image-site URLs per target and read text from a URL.
 */
package com.obdedex.chexian.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.HttpMethod;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.S3Object;
import com.obdedex.chexian.util.FileUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MUtils;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.util.TimeUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class S3 {
    public static final String TAG = "S3";

    public static final String SC_AD_PIC = "ad-pic";

    public static final int     MEGA_SIZE =1024*1024; // define MEGA_SIZE as a Mega
    public static final int     FILE_LMT = 3; // size limit in megabytes
    public static final String  PIC_BUCKET = "linda-trades-archive-1-yuli";
    public static final String  TRADE_BUCKET = "linda-trades";
    public static final String  TRADE_BUCKET_ARCHIVE = "linda-trades-archive";

    /**
     * Public and mutable, so any caller can switch getBucketName from the ZH image bucket back to
     * BUCKET_NAME.
     */
    public static boolean USE_NEW_IMG = true;
    // add here new S3 bucket if you add new S3 account
    static public class S3Info {
        public final String m_bucket;
        S3Info(String bucket) {
            m_bucket = bucket;
        }

        String getHtmlUrl() {
            return "http://" + m_bucket + (MyApplication.getInstance().useCnS3()?S3.URL_POST_CN: S3.URL_POST_US);
        }
    }

    /**
     * Suffixes appended to a bucket name by S3Info.getHtmlUrl; each starts with a dot and ends
     * with a slash, so the result is a full host plus root path.
     */
    private static String URL_POST_US = ".s3-website-us-west-2.amazonaws.com/";
    private static String URL_POST_CN = ".s3-website.cn-north-1.amazonaws.com.cn/";
    /**
     * Bucket used by newUploadFile; uploadFile instead takes its bucket from getInternalAppBucket.
     */
    public static String UPLOAD_BUCKET = "scuploadfile";
    /**
     * Maps the three targets TW, US and ZH to their image buckets; any other target looks up null,
     * and getImgUrl or getImgBucket then throws NullPointerException.
     */
    private static final HashMap<MyApplication.TARGET, S3Info> IMG_RULS = new HashMap<>();
    static {
        IMG_RULS.put(MyApplication.TARGET.TW, new S3Info("linda-tw"));
        IMG_RULS.put(MyApplication.TARGET.US, new S3Info("linda-us"));
        IMG_RULS.put(MyApplication.TARGET.ZH, new S3Info("linda-zh"));
    }
    private static S3 INSTANCE;

    /**
     * Creates the single instance on first call; the constructor is private, so credentials set
     * through setAwsData are shared by every caller.
     */
    public static S3 getINSTANCE() {
        if (INSTANCE == null)
            INSTANCE = new S3();
        return INSTANCE;
    }

    public static String getImgUrl(MyApplication.TARGET target) {
        return IMG_RULS.get(target).getHtmlUrl();
    }

    public static String getImgBucket(MyApplication.TARGET target) {
        return IMG_RULS.get(target).m_bucket;
    }

    /**
     * Answers the ZH image bucket while USE_NEW_IMG keeps its initial true value.
     */
    public String getBucketName() {
        if(USE_NEW_IMG)
            return getImgBucket(MyApplication.TARGET.ZH);
        // Only reached when USE_NEW_IMG is false: BUCKET_NAME if a caller assigned it, otherwise a
        // fixed default name.
        return BUCKET_NAME==null? "linda-operation" : BUCKET_NAME;
    }

    public static class AwsCredentialData {
        private final String m_accessKey;
        private final String m_secretKey;

        public AwsCredentialData(String accessKey, String secretKey) {
            m_accessKey = accessKey;
            m_secretKey = secretKey;
        }
    }
    // sets the credentials used by createS3; ignored if either key is null
    public void setAwsData(final String accessKey, final String secretKey) {
        // A later call with two non-null keys replaces earlier credentials; the anonymous object
        // keeps the two strings captured here.
        if (accessKey != null && secretKey != null) {
            m_awsCredential = new AWSCredentials() {
                @Override
                public String getAWSSecretKey() {
                    return secretKey;
                }

                @Override
                public String getAWSAccessKeyId() {
                    return accessKey;
                }
            };
        }
    }

    /**
     * Regions createS3 chooses between, picked by MyApplication.useCnS3().
     */
    public static final Region REGION_US = Region.getRegion(Regions.US_EAST_1);
    public static final Region REGION_CN = Region.getRegion(Regions.CN_NORTH_1);
    static public String BUCKET_NAME = null; // set this field before use.

    /**
     * Null until setAwsData receives both keys; newUploadFile, uploadFile and downloadFile check
     * it first and report an error without starting a task.
     */
    private AWSCredentials m_awsCredential;

    private S3() {
    }

    /**
     * the API for the external call
     * use for the immediate uploading
     * @param fileName the key for the uploading file
     * @param localFile the file to upload
     * @param s3PostAction this call back interface is called when this thread done
     */
    public void newUploadFile(final String fileName,
                              final File localFile,
                              final S3PostActionAdapter s3PostAction) {
        if (m_awsCredential == null) {
            s3PostAction.notifyError("failed upload file " + fileName);
            return;
        }
        // Unlike the credential check, a null file is only logged and the adapter gets no
        // callback.
        if (localFile == null) {
            Log.i(TAG, "Uploading a new file " + fileName + " failed at compression");
            return;
        }
        // size too big
        double megaBytes  = localFile.length()/MEGA_SIZE;
        if (megaBytes > FILE_LMT) {
            String err = "Uploading a new file " + fileName+(megaBytes==0? "0 size  ":" size too big ")+megaBytes+" rejected";
            System.out.println(err);
            if(s3PostAction!=null)
                s3PostAction.notifyError(err);
            return;
        }
        // The upload runs on a background thread, so uploadSucceed and notifyError are called from
        // that thread, not the UI thread; callers that update views must switch threads
        // themselves.
        final AsyncTask<Object, Void, Object> uploadTask = new AsyncTask<Object, Void, Object>() {
            @Override
            protected Object doInBackground(Object... arg0) {
                try {
                    AmazonS3 s3 = createS3();
                    final String bucketName = UPLOAD_BUCKET;
                    // The public-read ACL lets anyone read the object; the success callback gets
                    // only the key, not the bucket.
                    s3.putObject(new PutObjectRequest(bucketName, fileName, localFile).withCannedAcl(CannedAccessControlList.PublicRead));
                    if(s3PostAction!=null)
                        s3PostAction.uploadSucceed(fileName);
                } catch (Exception e) {
                    // Any failure lands here, including a NullPointerException from a null client
                    // returned by createS3; it is reported only when an adapter was given.
                    if (s3PostAction != null) {
                        s3PostAction.notifyError("failed upload file S3 AmazonServiceException " + e);
                        Log.i(TAG, "failed upload file S3 AmazonServiceException " + e);
                    }
                }
                return null;
            }
        };
        uploadTask.execute();
    }

    /**
     * Compresses the image into the disk cache under a random UUID name, uploads that copy, or the
     * original when no compressed file exists, to the bucket from getInternalAppBucket, then
     * deletes the compressed copy.
     */
    public void uploadFile(Context context, final String fileName, File file,
    								 final S3PostActionAdapter s3PostAction) {
	    if (m_awsCredential == null) {
		    s3PostAction.notifyError("failed upload file" + fileName);
			return;
	    }

	    String pic_path = file.getPath();
	    // A fresh UUID per call gives each call its own compressed-copy path, so concurrent
	    // uploads do not overwrite each other's copy.
	    String targetPath = FileUtil.getDiskCacheDir(context)+ "/" + MUtils.getUUID() + ".jpg" ;
	    String compressImage = FileUtil.compressImage(pic_path, targetPath, 30);
	    File compressedPic = new File(compressImage);
	    File usedFile;
	    if(compressedPic.exists()){
		    usedFile = compressedPic;
		    L.e("图片压缩上传+compressImage");
	    }else {
		    usedFile = file;
	    }
	    final File upFile = usedFile;
	    // True only when upFile is the compressed copy; both deletions check it, so the caller's
	    // original file is never removed.
	    final boolean tempCopy = usedFile == compressedPic;

	    if (upFile == null) {
		    Log.i(TAG, "Uploading a new file " + fileName + " failed at compression");
			return;
	    }
	    // size too big
	    double megaBytes  = upFile.length()/MEGA_SIZE;
	    if (megaBytes > FILE_LMT) {
		    String err = "Uploading a new file " + fileName+" size too big "+megaBytes+" rejected";
		    Log.d("test", "err");
		    if (tempCopy)
			    upFile.delete();
		    if(s3PostAction!=null)
			    s3PostAction.notifyError(err);
			return;
	    }

	    final AsyncTask<Object, Void, Object> uploadTask = new AsyncTask<Object, Void, Object>() {
		    @Override
		    protected Object doInBackground(Object... arg0) {
			    try {
				    AmazonS3 s3 = createS3();
				    // The bucket name is taken at upload time, and the success callback gets
				    // "bucket/key" rather than the key alone.
				    final String bucketName = getInternalAppBucket();
				        s3.putObject(new PutObjectRequest(bucketName, fileName, upFile).withCannedAcl(CannedAccessControlList.PublicRead));
				        if(s3PostAction!=null)
					        s3PostAction.uploadSucceed(bucketName+"/"+fileName);
				} catch (Exception e) {
				            if (s3PostAction != null) {
				                s3PostAction.notifyError("failed upload file S3 AmazonServiceException " + e);
				                Log.i(TAG, "failed upload file S3 AmazonServiceException " + e);
				            }
				} finally {
				    // Runs after success and after failure, so the compressed copy is removed in
				    // both cases.
				    if (tempCopy)
				        upFile.delete();
				}
			            return null;
			        }
			    };
			        uploadTask.execute();
			}

    /**
     * Logs and returns the result of TimeUtil.getMouthByEnglish, calling it twice; uploadFile uses
     * that text as its bucket name.
     */
    public static String getInternalAppBucket() {
	    L.e(TimeUtil.getMouthByEnglish());
	    return TimeUtil.getMouthByEnglish();
	}

    /**
     * Reads the whole body at url as text and returns it, or null on any failure; lines are joined
     * with no separator, so a body of "a\nb" comes back as "ab".
     */
    public static String lodaDataFromS3Impl(String url) {
        String ret = null;
        BufferedReader in = null;
        try {
            URL urlO = new URL(url);
            in = new BufferedReader(new InputStreamReader(
                    urlO.openStream()));
            String inputLine;
            StringBuilder out = new StringBuilder();
            while ((inputLine = in.readLine()) != null)
                out.append(inputLine);
            ret = out.toString();
        } catch (Exception e) {
            System.out.println("Err " + e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return ret;
    }

    public AmazonS3 createS3() {
        try {
            // A new client is built on every call from the stored credentials.
            AmazonS3 s3 = new AmazonS3Client(m_awsCredential);
            Region useReg = MyApplication.getInstance().useCnS3()? REGION_CN: REGION_US;
            s3.setRegion(useReg);
            // An endpoint fixed in UrlContant.S3_ENDPOINT overrides the region's own; otherwise
            // the standard s3 endpoint of the chosen region is used.
            final String serviceEndpoint = UrlContant.S3_ENDPOINT != null ? UrlContant.S3_ENDPOINT : useReg.getServiceEndpoint("s3");
            s3.setEndpoint(serviceEndpoint);
            // Pointed at one host (UrlContant.pointAt), buckets go in the path, not the host name.
            if (UrlContant.S3_ENDPOINT != null) s3.setS3ClientOptions(new S3ClientOptions().withPathStyleAccess(true));
            return s3;
        } catch (AmazonServiceException e) {
            System.out.println("S3 AmazonServiceException " + e);
            Log.d(TAG, "S3 AmazonServiceException " + e);
        } catch (AmazonClientException ace) {
            System.out.println("S3 AmazonServiceException " + ace);
            Log.d(TAG, "S3 AmazonServiceException " + ace);
        } catch (Exception e) {
            Log.d(TAG, "S3 AmazonServiceException " + e);
        }
        // Reached only when building the client threw, after logging; callers then hold a null
        // client instead of an exception.
        return null;
    }

    /**
     * Fetches bucketName/fileName in the background, copies its body into a byte array, and on the
     * UI thread decodes it as a Bitmap for downloadSucceed.
     */
    public void downloadFile(final String bucketName, final String fileName, final S3PostActionAdapter postProcessor) {
        if (m_awsCredential == null) {
            postProcessor.notifyError("failed downloadFile file1 " + fileName);
            return;
        }
        final AsyncTask<Object, Void, byte[]> downloadTask = new AsyncTask<Object, Void, byte[]>() {
            @Override
            protected byte[] doInBackground(Object... arg0) {
                S3Object downloadObject = null;
                try {
                    AmazonS3 s3 = createS3();
                    downloadObject = s3.getObject(new GetObjectRequest(bucketName, fileName));
                    System.out.println("downloadFile a file " + fileName + " from " + bucketName);
                } catch (AmazonServiceException e) {
                    System.out.println("S3 AmazonServiceException " + e);
                    Log.d(TAG, "S3 AmazonServiceException " + e);
                } catch (AmazonClientException ace) {
                    System.out.println("S3 AmazonServiceException " + ace);
                    Log.d(TAG, "S3 AmazonServiceException " + ace);
                } finally {
                    // The body is read here in finally, only after the get succeeded; returning
                    // the bytes from here hands them to onPostExecute. With no adapter nothing is
                    // read and null is returned.
                    if (downloadObject != null) {
                        if (postProcessor != null) {
                            try {
                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                InputStream in = downloadObject.getObjectContent();
                                byte[] buffer = new byte[1024];
                                int bytesRead;
                                // read returns -1 at end of stream; the loop also stops on a
                                // zero-byte read.
                                while ((bytesRead = in.read(buffer)) > 0) {
                                    out.write(buffer, 0, bytesRead);
                                }
                                out.close();
                                return out.toByteArray();
                            } catch (IOException ioException) {
                                Log.d(TAG, ioException.toString());
                            } finally {
                                try {
                                    // Runs after both a full read and a read failure, so the
                                    // object's content stream is not left open.
                                    downloadObject.getObjectContent().close();
                                } catch (IOException closeException) {
                                    Log.d(TAG, closeException.toString());
                                }
                            }
                        }
                    } else {
                        if (postProcessor != null) {
                            // A failed get is reported from the background thread, unlike
                            // downloadSucceed, which runs on the UI thread.
                            postProcessor.notifyError("downloadFile2 " + fileName + " failed");
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(byte[] bytes) {
                // Decoding needs both bytes and an adapter; a decode exception is only logged, and
                // notifyError is not called. decodeByteArray returns null for data it cannot
                // decode, and that null is passed on to downloadSucceed.
                if (bytes != null && postProcessor != null) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPurgeable = true; // inPurgeable is used to free up memory while required
                        Bitmap ret = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        postProcessor.downloadSucceed(ret, fileName);
                    } catch (Exception e) {
                        Log.d(TAG, e.toString());
                    }
                }
            }
        };
        downloadTask.execute();
    }
    /**
     * Returns a GET URL for bucketName/fileName, signed to expire 30 days from now.
     */
    public URL createPreAssignedURL(AmazonS3 s3, String bucketName, String fileName) {
        Date expiration = new Date();
        long msec = expiration.getTime();
        // Thirty days in milliseconds is 1000*60*60*24*30 = 2,592,000,000, above the int maximum
        // of 2,147,483,647; the 1000L makes the product long, so it does not overflow.
        msec += 1000L * 60 * 60 * 24 * 30;
        expiration.setTime(msec);
        GeneratePresignedUrlRequest generatePresignedUrlRequest =
                new GeneratePresignedUrlRequest(bucketName, fileName);
        generatePresignedUrlRequest.setMethod(HttpMethod.GET);
        generatePresignedUrlRequest.setExpiration(expiration);
        return s3.generatePresignedUrl(generatePresignedUrlRequest);
    }

    /**
     * GZIPInputStream reads the gzip header in its constructor, so input that is not gzip fails
     * here with an IOException.
     */
    private static GZIPInputStream decompress(InputStream compressed) throws IOException {
        return new GZIPInputStream(compressed);
    }

    //	gzipFile
    private File gzipFile(File sourceFile) {
        // Writes a gzip-compressed copy of sourceFile to a new temp file named after it with a
        // .zip suffix and returns it, or null when any IOException occurs; the content is a gzip
        // stream, not a zip archive.
        byte[] buffer = new byte[1024];
        File zipFile = null;
        try {
            zipFile = File.createTempFile(sourceFile.getName(), ".zip");
            FileOutputStream fos = new FileOutputStream(zipFile);
            GZIPOutputStream gzipOut = new GZIPOutputStream(fos);
            FileInputStream fileInput = new FileInputStream(sourceFile);
            int bytesRead;
            while ((bytesRead = fileInput.read(buffer)) > 0) {
                gzipOut.write(buffer, 0, bytesRead);
            }
            fileInput.close();
            gzipOut.finish();
            gzipOut.close();
            System.out.println("------The file was compressed successfully!");
            return zipFile;
        } catch (IOException ex) {
            ex.printStackTrace();
            zipFile = null;
        }
        return zipFile;
    }

    /**
     * Creates a temporary file with text data to upload to S3 as an object.
     */
    public static File createSampleFile() throws IOException {
        File file = File.createTempFile("aws-java-sdk-", ".txt");
        // The temp file is deleted when the virtual machine exits and holds one fixed test line.
        file.deleteOnExit();

        Writer writer = new OutputStreamWriter(new FileOutputStream(file));
        writer.write("lindaTest\n");
        writer.close();

        return file;
    }

    private static void displayTextInputStream(InputStream input) throws IOException {
        // Read one text line at a time and display.
        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
        // Prints each line indented by four spaces until readLine returns null at end of input,
        // then prints one blank line.
        while (true) {
            String line = reader.readLine();
            if (line == null) break;
            System.out.println("    " + line);
        }
        System.out.println();
    }
}

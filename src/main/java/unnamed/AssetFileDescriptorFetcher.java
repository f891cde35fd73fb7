/*
 * Opens an asset as an AssetFileDescriptor through the AssetManager, supplying the open, close and
 * data-class hooks that the AssetFetcher base class calls with the manager and path given to the
 * constructor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends AssetFetcher<AssetFileDescriptor> {
    @Override
    public void closeResource(AssetFileDescriptor assetFileDescriptor) throws IOException {
        assetFileDescriptor.close();
    }

    @Override
    @NonNull
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public AssetFileDescriptor openData(AssetManager assetManager, String str) throws IOException {
        // AssetManager.openFd throws an IOException when the asset is missing or stored compressed
        // in the package.
        return assetManager.openFd(str);
    }

    public AssetFileDescriptorFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }
}

// Stand-in for the media library's codec adapter factory.
package codec;

import config.CodecConfig;

import java.io.IOException;

public interface AdapterFactory {
    ControllerInfo createAdapter(CodecConfig config) throws IOException;
}

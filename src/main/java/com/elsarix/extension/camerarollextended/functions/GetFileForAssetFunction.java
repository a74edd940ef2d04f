package com.elsarix.extension.camerarollextended.functions;

/**
 * Arguments: url, representation. Returns the path of the asset's file, or an empty string; on this
 * platform that is the asset's native path.
 */
public class GetFileForAssetFunction extends GetNativePathForAssetFunction
{
} // class

/*
 * Runs a PageDirScanner scan on the IO dispatcher and suspends until the scan returns.
 */
package app.scan

import kotlinx.coroutines.Dispatchers

class PageScanLauncher(private val host: PageScanManager) {

    suspend fun launch(){
        kotlinx.coroutines.withContext(Dispatchers.IO){
            PageDirScanner(host).scan()
        }
    }

}

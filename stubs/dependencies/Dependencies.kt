/*
 * Stand-in for the vendor's lambda library: the dependencies its bridges take, under the names that
 * LambdaContextFactory uses: three marker interfaces (the other four are typealiases, one file each).
 */
package dependencies

interface NetworkError

interface AppContext

interface ConfigFile

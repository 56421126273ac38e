/**
 * Marks this package as a container module with the prefix 05P.
 */
@Module(prefix = "05P")
package cz.quararia.platform.process;

import cz.quararia.platform.container.annotations.Module;
